package com.norlerel.data.database;

import androidx.room.RoomDatabase;

import app.data.session.SessionStore;

/**
 * The app's Room database "toop_db": table user_apps (data.model.UserAppEntity, JSON columns
 * through the converter.* classes) and table toop_market_info (data.model.NorleRelInfo). Its
 * implementation ToopDatabase_Impl is the one Room's builder loads; its DAO is SessionStore,
 * implemented by UserAppDao.
 */
public abstract class ToopDatabase extends RoomDatabase {
    public abstract SessionStore dao();
}
