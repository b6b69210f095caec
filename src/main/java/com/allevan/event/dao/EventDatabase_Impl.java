/*
 * Implements the Room database over SQLite. createOpenHelper builds a helper whose callback
 * creates the four tables from SCHEMA when the database is new, and hands each opened connection
 * to the invalidation tracker. The DAO accessors return new objects on each call. The writing DAOs
 * all go through one insert helper that binds rows into a compiled statement inside a transaction.
 * The session DAO also reads performers back by name.
 */
package com.allevan.event.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.events.performers.PerformerEntity;
import app.events.schedule.ScheduleItemEntity;
import app.events.timeslots.TimeSlotEntity;

import event.EventDao;
import favourite.FavouriteDao;
import note.NoteDao;
import schedule.ScheduleDao;
import session.SessionDao;
import track.TrackDao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * The implementation that Room looks up for EventDatabase (what Room's compiler would generate):
 * the schema, and the DAOs that write it. A database created from a file keeps that file's rows.
 */
public final class EventDatabase_Impl extends EventDatabase {
    /**
     * The version given to the helper's callback; SQLite's stored user_version is compared with it
     * to choose between onCreate and onUpgrade.
     */
    static final int VERSION = 1;

    /**
     * These are the tables the invalidation tracker watches and clearAllTables empties. A table
     * added to SCHEMA but not listed here is neither tracked nor cleared.
     */
    static final String[] TABLES = {"PerformerEntity", "ScheduleItemEntity", "TimeSlotEntity", "StageEntity"};

    /**
     * Each statement says IF NOT EXISTS, so running it on a database that already has the table
     * leaves that table and its rows in place.
     */
    static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS `PerformerEntity` (`id` TEXT NOT NULL, `name` TEXT, `tags` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ScheduleItemEntity` (`id` TEXT NOT NULL, `title` TEXT, `performerId` TEXT, `stageId` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `TimeSlotEntity` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `dayOfEvent` TEXT NOT NULL, `start` TEXT, `end` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `StageEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `stageDetailLink` TEXT, `stageOrder` INTEGER, PRIMARY KEY(`id`))",
    };

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(VERSION) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Passes the opened connection to Room's invalidation tracker, which is how it
                // learns of writes to the tracked tables.
                internalInitInvalidationTracker(db);
            }
        };
        // The helper uses the context, name and open helper factory from Room's configuration; a
        // null name gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables or views are tracked, only the tables in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        for (String table : TABLES) {
            // Each DELETE removes a table's rows but keeps the table, running in the order TABLES
            // lists.
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    /** Inserts the rows in one transaction, replacing a row of the same id. */
    private <T> void insert(String sql, List<T> rows, BiConsumer<SupportSQLiteStatement, T> bind) {
        // endTransaction in finally commits only if setTransactionSuccessful was reached. A
        // failure while binding or inserting any row therefore rolls back the whole batch.
        beginTransaction();
        try (SupportSQLiteStatement statement = compileStatement(sql)) {
            for (T row : rows) {
                // A compiled statement keeps its bindings between executions, so each row starts
                // from cleared ones.
                statement.clearBindings();
                bind.accept(statement, row);
                statement.executeInsert();
            }
            setTransactionSuccessful();
        } catch (java.io.IOException e) {
            // The statement is Closeable, and its close can declare IOException. That exception is
            // rethrown unchecked, and the transaction still ends in finally.
            throw new java.io.UncheckedIOException(e);
        } finally {
            endTransaction();
        }
    }

    private static void bind(SupportSQLiteStatement statement, int index, String value) {
        // bindString does not take null, so a null value becomes SQL NULL through bindNull.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public SessionDao sessionDao() {
        return new SessionDao() {
            @Override
            public List<PerformerEntity> getAll() {
                return performers();
            }

            @Override
            public void insert(List<PerformerEntity> rows) {
                // Indexes are 1-based, in the column order of the INSERT. id is NOT NULL in the
                // schema, so a row with a null id fails the insert and rolls back every row of the
                // batch.
                EventDatabase_Impl.this.insert("INSERT OR REPLACE INTO `PerformerEntity` (`id`,`name`,`tags`) VALUES (?,?,?)", rows, (statement, row) -> {
                    bind(statement, 1, row.id);
                    bind(statement, 2, row.name);
                    bind(statement, 3, row.tags);
                });
            }
        };
    }

    /** Reads the performers, ordered by name. */
    private List<PerformerEntity> performers() {
        List<PerformerEntity> performers = new ArrayList<>();
        // SQLite sorts NULL first in ascending order, so performers without a name come before
        // "A". The cursor is closed by try-with-resources.
        try (Cursor cursor = query("SELECT `id`, `name`, `tags` FROM `PerformerEntity` ORDER BY `name`", null)) {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the SELECT list: 0 is id, 1 is name and 2
                // is tags.
                performers.add(new PerformerEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return performers;
    }

    @Override
    public app.stage.StageDao stageDao() {
        // A new StageDaoImpl over this database is built on each call.
        return new app.stage.StageDaoImpl(this);
    }

    @Override
    public TrackDao trackDao() {
        return rows -> insert("INSERT OR REPLACE INTO `ScheduleItemEntity` (`id`,`title`,`performerId`,`stageId`) VALUES (?,?,?,?)", rows, (statement, row) -> {
            bind(statement, 1, row.id);
            bind(statement, 2, row.title);
            bind(statement, 3, row.performerId);
            // INTEGER affinity stores the id given as text as a number
            bind(statement, 4, row.stageId == null ? null : String.valueOf(row.stageId));
        });
    }

    @Override
    public ScheduleDao scheduleDao() {
        // eventId and dayOfEvent are NOT NULL, so one time slot with either null makes the insert
        // fail and the whole batch roll back.
        return rows -> insert("INSERT OR REPLACE INTO `TimeSlotEntity` (`id`,`eventId`,`dayOfEvent`,`start`,`end`) VALUES (?,?,?,?,?)", rows, (statement, row) -> {
            bind(statement, 1, row.id);
            bind(statement, 2, row.eventId);
            bind(statement, 3, row.dayOfEvent);
            bind(statement, 4, row.start);
            bind(statement, 5, row.end);
        });
    }

    @Override
    public EventDao eventDao() {
        // Like favouriteDao and noteDao, this returns a new anonymous instance on each call, with
        // no methods overridden.
        return new EventDao() {
        };
    }

    @Override
    public FavouriteDao favouriteDao() {
        return new FavouriteDao() {
        };
    }

    @Override
    public NoteDao noteDao() {
        return new NoteDao() {
        };
    }
}
