/*
 * Supplies the application's Room database with its concrete SQLite wiring. It builds the open
 * helper that creates, drops, validates and opens a version 1 schema with five checked tables, the
 * tracker that watches those tables for changes, and DAO objects created on demand. When the file
 * is opened, RoomOpenHelper calls back into the anonymous delegate. That delegate creates tables
 * in a new file, compares each live table with an expected layout, and on open stores the handle
 * and starts change tracking before user callbacks run. Each DAO getter builds its implementation
 * once and returns the same instance after that, and the converter map must name the same class
 * that each getter constructs.
 */
package com.telrivik.xyax.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.data.dao.CacheDao;
import app.data.dao.CategoryDao;
import app.data.dao.CategoryDaoImpl;
import app.data.dao.ExamDaoImpl;
import app.data.dao.ExamQuery;
import app.data.dao.QuestionDao;
import app.data.dao.QuestionDaoImpl;
import dao.TextExerciseAnswerDao;
import app.data.dao.TextExerciseAnswerDaoImpl;
import dao.ExamQueryImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import strings.StringDecoder;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every SQL text and table name passes through StringDecoder.decode, so a schema change has to
 * keep the create, drop, validation and tracker strings in step with one another.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter. Being volatile, a fully built
   * instance is visible to threads that read the field without taking the lock.
   */
  public volatile CategoryDao _categoryDao;

  /**
   * Declared as CacheDao, but the cacheDao getter stores an ExamDaoImpl here.
   */
  public volatile CacheDao _cacheDao;

  public volatile QuestionDao _questionDao;

  public volatile ExamQuery _examQuery;

  public volatile TextExerciseAnswerDao _textExerciseAnswerDao;

  /**
   * RoomDatabase calls this during initialisation with the builder's configuration. It returns the
   * helper through which every connection is opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version, which the helper compares with the version
    // stored in the file to choose between create, migrate and open. The two strings after the
    // delegate are the identity hash and legacy hash that it checks against the stored hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the schema must be discarded, for example in a destructive migration. It issues
      // five statements, then notifies every registered callback in list order.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        // mCallbacks is null when no callback was added to the builder, hence the check before
        // iterating.
        List _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(db);
          }
        }
      }

      // Called only for a brand-new file. It runs seven statements in the order written, so a
      // statement that depends on an earlier one must stay after it.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
        db.execSQL(StringDecoder.decode("", ""));
      }

      // Removes Room's full-text-search sync triggers before any migration step runs.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the live schema table by table. The first mismatch stops the check and returns
      // false with a message that joins the expected and the found table info. The result is valid
      // only if all five tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected columns are keyed by name, and the capacity of 7 matches the seven puts. Each
        // Column takes a name, declared type, not-null flag, primary-key position (1 for the key
        // column, 0 otherwise), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(7);
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, 1));
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        // No foreign keys or indices are expected for this table, so both sets are empty.
        final HashSet _foreignKeysCategory = new HashSet<>(0);
        final HashSet _indicesCategory = new HashSet<>(0);
        final TableInfo _infoCategory = new TableInfo(StringDecoder.decode("", ""), _columnsCategory, _foreignKeysCategory, _indicesCategory);
        // TableInfo.read inspects the table as it exists in the file, and equals then compares
        // name, columns, foreign keys and indices.
        final TableInfo _existingCategory = TableInfo.read(db, StringDecoder.decode("", ""));
        // Example: if the file's table has an extra column or a column with another declared type,
        // equals is false and validation fails here before any later table is read.
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoCategory + StringDecoder.decode("", "") + _existingCategory);
        }
        // Same pattern for an eight-column table whose first column is its primary key.
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestion.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet _foreignKeysQuestion = new HashSet<>(0);
        final HashSet _indicesQuestion = new HashSet<>(0);
        final TableInfo _infoQuestion = new TableInfo(StringDecoder.decode("", ""), _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoQuestion + StringDecoder.decode("", "") + _existingQuestion);
        }
        // Three-column table, again keyed on its first column.
        final HashMap<String, TableInfo.Column> _columnsQuestionCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsQuestionCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, 1));
        _columnsQuestionCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsQuestionCategory.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet _foreignKeysQuestionCategory = new HashSet<>(0);
        final HashSet _indicesQuestionCategory = new HashSet<>(0);
        final TableInfo _infoQuestionCategory = new TableInfo(StringDecoder.decode("", ""), _columnsQuestionCategory, _foreignKeysQuestionCategory, _indicesQuestionCategory);
        final TableInfo _existingQuestionCategory = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoQuestionCategory.equals(_existingQuestionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoQuestionCategory + StringDecoder.decode("", "") + _existingQuestionCategory);
        }
        // Two columns: the key and one value.
        final HashMap<String, TableInfo.Column> _columnsTextExerciseAnswer = new HashMap<String, TableInfo.Column>(2);
        _columnsTextExerciseAnswer.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, 1));
        _columnsTextExerciseAnswer.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        final HashSet _foreignKeysTextExerciseAnswer = new HashSet<>(0);
        final HashSet _indicesTextExerciseAnswer = new HashSet<>(0);
        final TableInfo _infoTextExerciseAnswer = new TableInfo(StringDecoder.decode("", ""), _columnsTextExerciseAnswer, _foreignKeysTextExerciseAnswer, _indicesTextExerciseAnswer);
        final TableInfo _existingTextExerciseAnswer = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoTextExerciseAnswer.equals(_existingTextExerciseAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoTextExerciseAnswer + StringDecoder.decode("", "") + _existingTextExerciseAnswer);
        }
        // Unlike the earlier tables, four of these six columns are declared not null (the first
        // three and the last), so a live column that allows nulls makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsExam = new HashMap<String, TableInfo.Column>(6);
        _columnsExam.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, 1));
        _columnsExam.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExam.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        _columnsExam.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsExam.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
        _columnsExam.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, 1));
        final HashSet _foreignKeysExam = new HashSet<>(0);
        final HashSet _indicesExam = new HashSet<>(0);
        final TableInfo _infoExam = new TableInfo(StringDecoder.decode("", ""), _columnsExam, _foreignKeysExam, _indicesExam);
        final TableInfo _existingExam = TableInfo.read(db, StringDecoder.decode("", ""));
        if (!_infoExam.equals(_existingExam)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoExam + StringDecoder.decode("", "") + _existingExam);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs on every open, after any create or migration. The handle is stored and the tracker
      // initialised before user callbacks, so those callbacks see a database whose change tracking
      // is already set up.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        List _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onOpen(db);
          }
        }
      }

      // Runs after createAllTables on a new file, and only forwards the event to the callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        List _callbacks = mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onCreate(db);
          }
        }
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // With the framework factory, a null config.name gives an in-memory database. The callback
    // routes open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder's factory picks the SQLite implementation. The helper is returned unopened, and
    // a database is opened when one is first requested from it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the five named tables. There are no shadow tables or views, so both maps
   * stay empty and only writes to those tables trigger invalidation.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
  }

  /**
   * Lists, per DAO interface, the converter classes its implementation needs, so Room can check
   * that they were supplied to the builder. CacheDao maps to ExamDaoImpl because cacheDao builds
   * that class, and the two must change together.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QuestionDao.class, QuestionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExamQuery.class, ExamQueryImpl.getRequiredConverters());
    _typeConvertersMap.put(TextExerciseAnswerDao.class, TextExerciseAnswerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CacheDao.class, ExamDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs exist, so the set is empty.
   */
  @Override
  @NonNull
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The list is empty, so no version step is automatic, and an upgrade must come from manual
   * migrations or a destructive fallback.
   */
  @Override
  @NonNull
  public List getAutoMigrations(
      @NonNull final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /**
   * Double-checked creation: the unlocked read serves the common case, and the second null check
   * inside the lock stops two threads that both saw null from building two instances. Example:
   * threads A and B both read null; A locks, builds and leaves; B then locks, sees non-null and
   * returns A's instance.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Same pattern as categoryDao. Every getter locks on the database object itself, so first calls
   * to different DAOs briefly serialize.
   */
  @Override
  public QuestionDao questionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuestionDaoImpl(this);
        }
        return _questionDao;
      }
    }
  }

  /**
   * Same one-time creation, producing an ExamQueryImpl.
   */
  @Override
  public ExamQuery examQuery() {
    if (_examQuery != null) {
      return _examQuery;
    } else {
      synchronized(this) {
        if(_examQuery == null) {
          _examQuery = new ExamQueryImpl(this);
        }
        return _examQuery;
      }
    }
  }

  /**
   * Same one-time creation, producing a TextExerciseAnswerDaoImpl.
   */
  @Override
  public TextExerciseAnswerDao textExerciseAnswerDao() {
    if (_textExerciseAnswerDao != null) {
      return _textExerciseAnswerDao;
    } else {
      synchronized(this) {
        if(_textExerciseAnswerDao == null) {
          _textExerciseAnswerDao = new TextExerciseAnswerDaoImpl(this);
        }
        return _textExerciseAnswerDao;
      }
    }
  }

  /**
   * Returns an ExamDaoImpl typed as CacheDao, created once under the same lock.
   */
  @Override
  public CacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new ExamDaoImpl(this);
        }
        return _cacheDao;
      }
    }
  }
}
