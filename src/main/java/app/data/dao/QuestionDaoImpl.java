/*
 * Reads a single question by id from the Question table on the calling thread. getQuestion binds
 * the id and runs the query through Room. It then rebuilds one Question from the first row, or
 * returns null when nothing matches.
 */
package app.data.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telrivik.xyax.entity.database.Question;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDaoImpl implements QuestionDao {
  private final RoomDatabase __db;

  public QuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Question getQuestion(final int id) {
    final String _sql = "SELECT * FROM Question WHERE id = ?";
    // The 1 is the number of bound arguments. The statement comes from Room's pool and must be
    // released afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if a suspending transaction is open and this thread is not running it, since this
    // blocking read would otherwise wait on it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, so a renamed or missing column throws here
      // rather than mixing up fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "area_code");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfExplain = CursorUtil.getColumnIndexOrThrow(_cursor, "explain");
      final int _cursorIndexOfScores = CursorUtil.getColumnIndexOrThrow(_cursor, "scores");
      final Question _result;
      // Only the first row is used and any further rows are ignored, while an empty result gives
      // null.
      if(_cursor.moveToFirst()) {
        // Every column may be NULL and is read into a nullable Integer or String. A NULL score
        // therefore stays null instead of becoming 0, which getInt would return.
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpAreaCode = _cursor.isNull(_cursorIndexOfAreaCode) ? null : _cursor.getInt(_cursorIndexOfAreaCode);
        final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
        final String _tmpQuestion = _cursor.isNull(_cursorIndexOfQuestion) ? null : _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpOptions = _cursor.isNull(_cursorIndexOfOptions) ? null : _cursor.getString(_cursorIndexOfOptions);
        final String _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpExplain = _cursor.isNull(_cursorIndexOfExplain) ? null : _cursor.getString(_cursorIndexOfExplain);
        final Integer _tmpScores = _cursor.isNull(_cursorIndexOfScores) ? null : _cursor.getInt(_cursorIndexOfScores);
        _result = new Question(_tmpId, _tmpAreaCode, _tmpType, _tmpQuestion, _tmpOptions, _tmpAnswer, _tmpExplain, _tmpScores);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
