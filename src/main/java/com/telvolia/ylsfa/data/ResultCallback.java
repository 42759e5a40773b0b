/*
 * Callback that receives one result as an integer key plus untyped data.
 */
package com.telvolia.ylsfa.data;

public interface ResultCallback {
    void onResult(int key, Object data);
}
