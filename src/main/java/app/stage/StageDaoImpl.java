/*
 * Maps StageEntity objects to and from the StageEntity table. insert writes a batch through an
 * insertion adapter whose SQL and parameter binding are defined inline. findById runs a
 * one-parameter query and rebuilds at most one entity from the first row. photos and tags are
 * stored as single strings, made by SharedPrefsEditor.listToString on the way in and read back by
 * stringToList on the way out, so the two conversions must stay inverse of each other.
 */
package app.stage;

import android.database.Cursor;

import common.SharedPrefsEditor;

import f2.d_2;
import f2.j;
import f2.l_2;

import h2.a_2;
import h2.b_2;

import java.util.ArrayList;
import java.util.List;

import k2.f_2;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class StageDaoImpl implements StageDao {

  public final j __db;

  public final d_2<StageEntity> __insertionAdapterOfStageEntity;

  public final SharedPrefsEditor __converters = new SharedPrefsEditor(20);

  public StageDaoImpl(final j __db) {
    this.__db = __db;
    this.__insertionAdapterOfStageEntity = new d_2<StageEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR ABORT makes SQLite abort the statement when a row breaks a table constraint,
        // such as a duplicate key, instead of replacing the existing row.
        return "INSERT OR ABORT INTO `StageEntity` (`id`,`name`,`subtitle`,`photos`,`tags`,`stageDetailLink`,`stageOrder`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final f_2 statement, final StageEntity value) {
        statement.C(1, value.id);
        if (value.name == null) {
          statement.e0(2);
        } else {
          statement.o(2, value.name);
        }
        if (value.subtitle == null) {
          statement.e0(3);
        } else {
          statement.o(3, value.subtitle);
        }
        __converters.getClass();
        final String _tmp = SharedPrefsEditor.listToString(value.photos);
        statement.o(4, _tmp);
        __converters.getClass();
        final String _tmp_1 = SharedPrefsEditor.listToString(value.tags);
        statement.o(5, _tmp_1);
        if (value.stageDetailLink == null) {
          statement.e0(6);
        } else {
          statement.o(6, value.stageDetailLink);
        }
        if (value.stageOrder == null) {
          statement.e0(7);
        } else {
          statement.C(7, value.stageOrder);
        }
      }
    };
  }

  @Override
  public void insert(ArrayList<StageEntity> stages) {
      __db.b();
      __db.c();
      try {
          __insertionAdapterOfStageEntity.f(stages);
          // Reached only if f returned without throwing; l in the finally block runs on both
          // paths.
          __db.p();
      } finally {
          __db.l();
      }
  }

  @Override
  public StageEntity findById(long id) {
    final String _sql = "SELECT * FROM StageEntity WHERE id LIKE ?";
    final l_2 _statement = l_2.h(1, _sql);
    int _argIndex = 1;
    _statement.C(_argIndex, id);
    __db.b();
    final Cursor _cursor = b_2.b(__db, _statement, false);
    try {
      // Column positions are looked up by name, so the order of columns in the result does not
      // matter.
      final int _cursorIndexOfId = a_2.b(_cursor, "id");
      final int _cursorIndexOfName = a_2.b(_cursor, "name");
      final int _cursorIndexOfSubtitle = a_2.b(_cursor, "subtitle");
      final int _cursorIndexOfPhotos = a_2.b(_cursor, "photos");
      final int _cursorIndexOfTags = a_2.b(_cursor, "tags");
      final int _cursorIndexOfStageDetailLink = a_2.b(_cursor, "stageDetailLink");
      final int _cursorIndexOfStageOrder = a_2.b(_cursor, "stageOrder");
      final StageEntity _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which makes
      // findById return null for an id that is not stored.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final List<String> _tmpPhotos;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPhotos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPhotos);
        }
        __converters.getClass();
        // A NULL photos column still goes through stringToList, so how that method handles null
        // decides what the entity receives.
        _tmpPhotos = SharedPrefsEditor.stringToList(_tmp);
        final List<String> _tmpTags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = SharedPrefsEditor.stringToList(_tmp_1);
        final String _tmpStageDetailLink;
        if (_cursor.isNull(_cursorIndexOfStageDetailLink)) {
          _tmpStageDetailLink = null;
        } else {
          _tmpStageDetailLink = _cursor.getString(_cursorIndexOfStageDetailLink);
        }
        final Integer _tmpStageOrder;
        if (_cursor.isNull(_cursorIndexOfStageOrder)) {
          _tmpStageOrder = null;
        } else {
          _tmpStageOrder = _cursor.getInt(_cursorIndexOfStageOrder);
        }
        // The constructor takes stageOrder second and the two lists last, unlike the column order,
        // so arguments must follow that signature position by position.
        _result = new StageEntity(_tmpId,_tmpStageOrder,_tmpName,_tmpSubtitle,_tmpStageDetailLink,_tmpPhotos,_tmpTags);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and calling i on the statement both sit in finally, so they run after
      // the return value is built and also on any exception from the reads.
      _cursor.close();
      _statement.i();
    }
  }
}
