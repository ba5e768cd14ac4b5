/*
 * Declares the Room database with one DAO for downloads, plus a public static instance slot and a
 * shared helper.
 */
package com.alnolor.db;

import androidx.room.RoomDatabase;

import helper.DatabaseHelper;

import dao.DownloadDao;

public abstract class MainDataBase extends RoomDatabase {

    public static MainDataBase instance;
    public static final DatabaseHelper helper = new DatabaseHelper();

    public abstract DownloadDao getDownloadDao();
}
