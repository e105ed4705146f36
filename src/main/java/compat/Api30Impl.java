package compat;

/** The implementation for SDK 30 and later. */
public class Api30Impl extends Api29Impl {
}
