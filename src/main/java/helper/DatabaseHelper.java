package helper;

import androidx.room.RoomDatabase;

/**
 * The callback MainDataBase hands to Room's builder. The database needs no work of its own on
 * create or open, so Room's default callbacks are kept.
 */
public final class DatabaseHelper extends RoomDatabase.Callback {
}
