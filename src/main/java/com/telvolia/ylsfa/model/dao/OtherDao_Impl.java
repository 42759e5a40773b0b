/*
 * Holds the database handle and implements the empty OtherDao interface.
 */
package com.telvolia.ylsfa.model.dao;

import android.arch.persistence.room.RoomDatabase;

public class OtherDao_Impl implements OtherDao {
  private final RoomDatabase __db;

  public OtherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
