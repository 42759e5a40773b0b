/*
 * Declares no operations; it exists only as a type to implement.
 */
package com.telvolia.ylsfa.model.dao;

public interface OtherDao {
}
