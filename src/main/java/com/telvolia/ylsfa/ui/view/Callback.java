/*
 * Generic one-method callback that receives a single result of type T.
 */
package com.telvolia.ylsfa.ui.view;

public interface Callback<T> {
    void onResult(T t);
}
