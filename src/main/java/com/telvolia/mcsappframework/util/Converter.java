package com.telvolia.mcsappframework.util;

/**
 * One-method callback: takes an input and returns a result (Void where none is needed).
 */
public interface Converter<R, I> {
    R apply(I input);
}
