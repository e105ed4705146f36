package compat;

/** The implementation for SDK 29. */
public class Api29Impl extends BaseImpl {
}
