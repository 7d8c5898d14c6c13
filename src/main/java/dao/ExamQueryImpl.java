package dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.dao.ExamQuery;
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

/** Room's code for {@link ExamQuery}: the category-to-question links. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamQueryImpl implements ExamQuery {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<Categories> __updateAdapterOfCategories;

  public ExamQueryImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfCategories = new EntityDeletionOrUpdateAdapter<Categories>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Categories` SET `id` = ?,`name` = ?,`parent_id` = ?,`type` = ?,`sort` = ?,`exam_time` = ?,`exam_scores` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Categories value) {
        bindInteger(stmt, 1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        bindInteger(stmt, 3, value.getParent_id());
        bindInteger(stmt, 4, value.getType());
        bindInteger(stmt, 5, value.getSort());
        bindInteger(stmt, 6, value.getExam_time());
        bindInteger(stmt, 7, value.getExam_scores());
        bindInteger(stmt, 8, value.getId());
      }
    };
  }

  private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public Object saveAll(final List<Categories> list, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfCategories.handleMultiple(list);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Integer> findQuestionIds(final Integer categoryId) {
    final String _sql = "SELECT question_id FROM QuestionCategory WHERE category_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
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
