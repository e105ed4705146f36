package compat;

/** The implementation for SDKs before 29. */
public class BaseImpl {
}
