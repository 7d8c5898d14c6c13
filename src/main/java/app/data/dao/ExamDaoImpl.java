/*
 * Stores and reads the exam history in the Exam table. The constructor builds an insert adapter
 * and an update adapter over the same database. Both fill their first six parameters through
 * bindExam, so both statements write the columns the same way. insertExam and updateExam suspend
 * and run each write in its own transaction. getAllExams blocks its caller and rebuilds every row
 * as an Exam, newest first.
 */
package app.data.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrivik.xyax.entity.database.Exam;
import com.telrivik.xyax.entity.database.ExamQuestion;
import com.telrivik.xyax.utils.ExamQuestionListJson;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room's code for {@link CacheDao}: the local exam history. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamDaoImpl implements CacheDao {
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so saving an exam that clashes with a stored key replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<Exam> __insertionAdapterOfExam;

  private final ExamQuestionListJson __examQuestionListJson = new ExamQuestionListJson();

  // Writes with UPDATE OR ABORT: a constraint conflict aborts the statement, and an exam whose id
  // matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<Exam> __updateAdapterOfExam;

  public ExamDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExam = new EntityInsertionAdapter<Exam>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Exam` (`id`,`duration`,`start_time`,`title`,`questions`,`isReview`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exam value) {
        bindExam(stmt, value);
      }
    };
    this.__updateAdapterOfExam = new EntityDeletionOrUpdateAdapter<Exam>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Exam` SET `id` = ?,`duration` = ?,`start_time` = ?,`title` = ?,`questions` = ?,`isReview` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exam value) {
        bindExam(stmt, value);
        // Binds the id a second time, for the WHERE clause. The row matched is the one whose id
        // equals the exam's current id, so an update never moves a row to a different id.
        stmt.bindString(7, value.getId());
      }
    };
  }

  // Binds parameters 1 to 6 in the column order that both statements share. Title and questions
  // may be null and then become SQL NULL, while the other fields are bound as they stand.
  private void bindExam(SupportSQLiteStatement stmt, Exam value) {
    stmt.bindString(1, value.getId());
    stmt.bindLong(2, value.getDuration());
    stmt.bindLong(3, value.getStart_time());
    if (value.getTitle() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getTitle());
    }
    if (value.getQuestions() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, __examQuestionListJson.toJson(value.getQuestions()));
    }
    // SQLite has no boolean type, so isReview is stored as 1 or 0. getAllExams turns any non-zero
    // value back into true.
    stmt.bindLong(6, value.isReview() ? 1 : 0);
  }

  @Override
  public Object insertExam(final Exam exam, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher, and the coroutine
    // resumes once the write has finished or thrown.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExam.insert(exam);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateExam(final Exam exam, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the exam and runs the update. It gives back a count of changed rows that
          // is not passed on, so the caller gets Unit either way.
          __updateAdapterOfExam.handle(exam);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Exam> getAllExams() {
    // Sorting by start_time DESC puts the latest exam first: start times 2000 and 1000 come out in
    // that order.
    final String _sql = "SELECT * FROM Exam ORDER BY start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a suspending transaction is open and this thread is not the one running
    // it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfIsReview = CursorUtil.getColumnIndexOrThrow(_cursor, "isReview");
      // The list is sized to the row count, and with no rows the method returns an empty list
      // rather than null.
      final List<Exam> _result = new ArrayList<Exam>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        // A NULL questions cell gives a null list. Otherwise the stored text goes back through the
        // same converter instance that wrote it.
        final List<ExamQuestion> _tmpQuestions = _cursor.isNull(_cursorIndexOfQuestions) ? null : __examQuestionListJson.fromJson(_cursor.getString(_cursorIndexOfQuestions));
        final boolean _tmpIsReview = _cursor.getInt(_cursorIndexOfIsReview) != 0;
        _result.add(new Exam(_tmpId, _tmpDuration, _tmpStartTime, _tmpTitle, _tmpQuestions, _tmpIsReview));
      }
      return _result;
    } finally {
      // Cleanup runs even when a row fails to convert. The statement returns to Room's shared pool
      // and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
