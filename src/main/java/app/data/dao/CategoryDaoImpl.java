/*
 * Room's implementation of CategoryDao. Each query binds its arguments to a pooled
 * RoomSQLiteQuery, runs it, and maps the cursor to Categories through readCategories. The cursor
 * is then closed and the statement released. getCategories blocks the calling thread, while
 * findCategories hands the same work to CoroutinesRoom, so the caller suspends and can cancel the
 * query.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telrivik.xyax.entity.database.Categories;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl implements CategoryDao {
  private final RoomDatabase __db;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Categories> getCategories(final int type) {
    final String _sql = "SELECT * FROM Categories WHERE type = ? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Throws IllegalStateException when the current thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCategories(_cursor);
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public Object findCategories(final int type, final Integer parentId,
      final Continuation<? super List<Categories>> continuation) {
    final String _sql = "SELECT * FROM Categories WHERE type = ? AND (? IS NULL OR parent_id = ?) ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // parentId fills two placeholders, the IS NULL test and the equality. For type 3 and parentId
    // 7 the filter becomes type = 3 AND (7 IS NULL OR parent_id = 7). For null it becomes type = 3
    // AND (NULL IS NULL OR parent_id = NULL), which holds for every row of type 3.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    _argIndex = 3;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With inTransaction false the query runs outside a transaction on Room's executor, and the
    // suspended caller resumes with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Categories>>() {
      @Override
      public List<Categories> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCategories(_cursor);
        } finally {
          _cursor.close();
          // The statement is released inside the callable, after the query has run, not when
          // findCategories returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Shared row mapper. Column indices are looked up once by name, so a missing column throws
  // IllegalArgumentException before any row is read.
  private static List<Categories> readCategories(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final int _cursorIndexOfExamTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_time");
    final int _cursorIndexOfExamScores = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_scores");
    // Sized from the row count; an empty result gives an empty list, never null.
    final List<Categories> _result = new ArrayList<Categories>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      // Every column is checked with isNull first, because getInt has no null result and a NULL
      // column would otherwise not come back as null.
      final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
      final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
      final Integer _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getInt(_cursorIndexOfParentId);
      final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
      final Integer _tmpSort = _cursor.isNull(_cursorIndexOfSort) ? null : _cursor.getInt(_cursorIndexOfSort);
      final Integer _tmpExamTime = _cursor.isNull(_cursorIndexOfExamTime) ? null : _cursor.getInt(_cursorIndexOfExamTime);
      final Integer _tmpExamScores = _cursor.isNull(_cursorIndexOfExamScores) ? null : _cursor.getInt(_cursorIndexOfExamScores);
      // Constructor arguments follow the column order id, name, parent_id, type, sort, exam_time,
      // exam_scores.
      _result.add(new Categories(_tmpId, _tmpName, _tmpParentId, _tmpType, _tmpSort, _tmpExamTime, _tmpExamScores));
    }
    return _result;
  }

  // No type converters are needed, since every column maps directly to Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
