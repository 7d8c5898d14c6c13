/*
 * Saves and reads the typed answer given to one question, kept in the TextExerciseAnswer table.
 * insert suspends and writes through an INSERT OR REPLACE adapter inside a transaction. getAnswer
 * also suspends: it reads the first row with the given question id on Room's query executor, or
 * gives null when there is none.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telrivik.xyax.entity.database.TextExerciseAnswer;
import dao.TextExerciseAnswerDao;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TextExerciseAnswerDaoImpl implements TextExerciseAnswerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TextExerciseAnswer> __insertionAdapterOfTextExerciseAnswer;

  public TextExerciseAnswerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextExerciseAnswer = new EntityInsertionAdapter<TextExerciseAnswer>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that clashes on the table's key and writes the new one, so a
        // later save replaces the earlier answer instead of throwing.
        return "INSERT OR REPLACE INTO `TextExerciseAnswer` (`questionId`,`answer`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextExerciseAnswer value) {
        // A null question id or answer is bound as SQL NULL, since bindLong and bindString need a
        // value.
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getQuestionId());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAnswer());
        }
      }
    };
  }

  @Override
  public Object insert(final TextExerciseAnswer answer, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in its own transaction. If it throws, the write is never marked
        // successful, and endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextExerciseAnswer.insert(answer);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAnswer(final int questionId, final Continuation<? super TextExerciseAnswer> continuation) {
    // The statement is built and bound before the coroutine starts. It is released only inside
    // call, once the query has run.
    final String _sql = "SELECT * FROM TextExerciseAnswer WHERE questionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction, so the read runs on Room's query executor and the coroutine
    // resumes with the answer or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TextExerciseAnswer>() {
      @Override
      public TextExerciseAnswer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
          final TextExerciseAnswer _result;
          // Only the first matching row is read, and a question with no saved answer gives null
          // rather than an empty object.
          if(_cursor.moveToFirst()) {
            final Integer _tmpQuestionId = _cursor.isNull(_cursorIndexOfQuestionId) ? null : _cursor.getInt(_cursorIndexOfQuestionId);
            final String _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
            _result = new TextExerciseAnswer(_tmpQuestionId, _tmpAnswer);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here returns the statement to Room's pool, so each statement is used by
          // exactly one getAnswer call.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
