/*
 * Mirrors one key-value store in two places: the app's private SharedPreferences and a
 * FilePreferences file kept in a directory under external storage. The constructor compares a
 * timestamp held in each store and copies the newer side over the other. Writes are staged on both
 * editors by putString and remove and become durable only when commit runs. Reads prefer the local
 * value and fall back to the file. Whenever the file store reports itself invalid, syncFileStore
 * calls commit, which also creates the file side late if storage has become mounted since
 * construction.
 */
package com.ta.utdid2.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.common.util.StringUtils;

import java.io.File;
import java.util.Map;

public class DualPreferences
{
  /**
   * Set only in the constructor from the storage state: "mounted" gives both flags, "mounted_ro"
   * gives read only, and an empty or other state gives neither. commit reads the state again
   * itself, so only prepareEditors consults writable.
   */
  public boolean readable = false;
  public boolean writable = false;
  public Context mContext;
  public SharedPreferences localPrefs = null;
  public FilePreferences filePrefs = null;
  /**
   * Created lazily by prepareEditors and kept after commit, so later puts go into the same
   * editors.
   */
  public SharedPreferences.Editor localEditor = null;
  public FilePreferences.Editor fileEditor = null;
  public FileStore fileStore = null;
  public String name;
  public String dirName;
  public boolean autoSync;
  /**
   * Chooses the key the constructor compares: "t", which commit stamps on the local store, or
   * "t2", which is stamped only at construction.
   */
  public boolean useSecondTimestamp;

  public DualPreferences(Context context, String dirName, String name, boolean autoSync, boolean useSecondTimestamp)
  {
    this.autoSync = autoSync;
    this.useSecondTimestamp = useSecondTimestamp;
    this.name = name;
    this.dirName = dirName;
    this.mContext = context;
    long localTime;
    if (this.mContext != null)
    {
      this.localPrefs = this.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
      // Zero here means no context or no stored "t", and the later checks treat zero as a store
      // that was never stamped.
      localTime = this.localPrefs.getLong("t", 0L);
    }
    else
    {
      localTime = 0L;
    }
	
    String state = null;
    try {
        state = Environment.getExternalStorageState();
    } catch (Exception e) {
        e.printStackTrace();
    }
	
	if(StringUtils.isEmpty(state)) {
		this.readable = false;
		this.writable = false;
	} else if (state.equals("mounted")) {
		this.readable = true;
		this.writable = true;
	} else if (state.equals("mounted_ro")) {
		this.readable = true;
		this.writable = false;
	} else {
		this.readable = false;
		this.writable = false;
	}
	
    // Bring both stores in line with the newer one, judged by "t" or, in second-timestamp mode, by "t2"
    long fileTime = 0L;
    // The file side is built only with a context, a non-empty directory name and storage that is
    // at least readable; otherwise filePrefs stays null and the instance works locally only.
    if (((this.readable) || (this.writable)) && (this.mContext != null) && (!StringUtils.isEmpty(dirName)))
    {
      this.fileStore = createFileStore(dirName);
      if (this.fileStore != null)
      {
        try
        {
          this.filePrefs = this.fileStore.open(name, 0);
          fileTime = this.filePrefs.getLong("t", 0L);
          if (!this.useSecondTimestamp)
          {
            if (localTime > fileTime)
            {
              copyToFile(this.localPrefs, this.filePrefs);
              // Reopening after a copy makes the field reflect what the copy just committed; the
              // same applies to each reopen or re-fetch below.
              this.filePrefs = this.fileStore.open(name, 0);
            }
            else if (localTime < fileTime)
            {
              copyToLocal(this.filePrefs, this.localPrefs);
              this.localPrefs = this.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            else if (localTime == fileTime)
            {
              copyToFile(this.localPrefs, this.filePrefs);
              this.filePrefs = this.fileStore.open(name, 0);
            }
          }
          else
          {
            localTime = this.localPrefs.getLong("t2", 0L);
            fileTime = this.filePrefs.getLong("t2", 0L);
            // Compares "t2" instead of "t"; for example, local 100 against file 200 takes this
            // first branch and copies local into the file.
            if ((localTime < fileTime) && (localTime > 0L))
            {
              copyToFile(this.localPrefs, this.filePrefs);
              this.filePrefs = this.fileStore.open(name, 0);
            }
            else if ((localTime > fileTime) && (fileTime > 0L))
            {
              copyToLocal(this.filePrefs, this.localPrefs);
              this.localPrefs = this.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            else if ((localTime == 0L) && (fileTime > 0L))
            {
              copyToLocal(this.filePrefs, this.localPrefs);
              this.localPrefs = this.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            else if ((fileTime == 0L) && (localTime > 0L))
            {
              copyToFile(this.localPrefs, this.filePrefs);
              this.filePrefs = this.fileStore.open(name, 0);
            }
            else if (localTime == fileTime)
            {
              copyToFile(this.localPrefs, this.filePrefs);
              this.filePrefs = this.fileStore.open(name, 0);
            }
          }
        }
        catch (Exception e)
        {
        }
      }
    }
    // Both times still hold the values read before any copy. Example: local "t" 5 and file "t" 3
    // copy local to file, then 5 differs from 3, so "t2" is stamped in both stores; equal non-zero
    // stamps return with nothing stamped.
    if ((localTime == fileTime) && ((localTime != 0L) || (fileTime != 0L)))
      return;
    long now = System.currentTimeMillis();

    // In second-timestamp mode "t2" is stamped only when neither store had one, so an existing
    // "t2" is not overwritten.
    if ((!this.useSecondTimestamp) || ((localTime == 0L) && (fileTime == 0L)))
    {
      if (this.localPrefs != null)
      {
        SharedPreferences.Editor editor = this.localPrefs.edit();
        editor.putLong("t2", now);
        editor.commit();
      }
      try
      {
        if (this.filePrefs != null)
        {
          FilePreferences.Editor editor = this.filePrefs.edit();
          editor.putLong("t2", now);
          editor.commit();
        }
      }
      catch (Exception e)
      {
      }
    }
  }

  private FileStore createFileStore(String dirName)
  {
    File dir = ensureDir(dirName);
    if (dir != null)
    {
      // Also stores the result in the fileStore field, which commit later uses to reopen
      // filePrefs.
      this.fileStore = new FileStore(dir.getAbsolutePath());
      return this.fileStore;
    }
    return null;
  }

  /**
   * Runs before every put and remove; the file editor is made only while storage was writable at
   * construction, and the closing sync may trigger a full commit.
   */
  private void prepareEditors()
  {
    if ((this.localEditor == null) && (this.localPrefs != null))
      this.localEditor = this.localPrefs.edit();
    if ((this.writable) && (this.fileEditor == null) && (this.filePrefs != null))
      this.fileEditor = this.filePrefs.edit();
    syncFileStore();
  }

  /**
   * Returns the validity seen before any commit and false when there is no file side; an invalid
   * file store causes a commit that flushes pending edits and reopens the file.
   */
  private boolean syncFileStore()
  {
    if (this.filePrefs != null)
    {
      boolean valid = this.filePrefs.isValid();
      if (!valid)
        commit();
      return valid;
    }
    return false;
  }

  public boolean commit()
  {
    boolean result = true;
    long now = System.currentTimeMillis();
    if (this.localEditor != null)
    {
      // Only the local store gets a fresh "t" here; the file store receives "t" only through
      // copyToFile.
      if ((!this.useSecondTimestamp) && (this.localPrefs != null))
        this.localEditor.putLong("t", now);
      if (!this.localEditor.commit())
        result = false;
    }
    if ((this.localPrefs != null) && (this.mContext != null))
      this.localPrefs = this.mContext.getSharedPreferences(this.name, Context.MODE_PRIVATE);
	 String state = null;
    try {
        state = Environment.getExternalStorageState();
    } catch (Exception e) {
        e.printStackTrace();
    }
    // With an empty state the file side is skipped entirely and the result reflects only the local
    // commit.
    if (!StringUtils.isEmpty(state))
    {
      // Storage mounted after construction: the file side is created now, filled from local in
      // default mode or copied into local in second-timestamp mode, and given an editor so later
      // puts reach both stores.
      if ((state.equals("mounted")) && (this.filePrefs == null))
      {
        FileStore store = createFileStore(this.dirName);
        if (store != null)
        {
          this.filePrefs = store.open(this.name, 0);
          if (!this.useSecondTimestamp)
            copyToFile(this.localPrefs, this.filePrefs);
          else
            copyToLocal(this.filePrefs, this.localPrefs);
          this.fileEditor = this.filePrefs.edit();
        }
      }
      else if (state.equals("mounted"))
        try
        {
          // A failing or throwing file commit makes the result false even though the local commit
          // already went through.
          if ((this.fileEditor != null) && (!this.fileEditor.commit()))
            result = false;
        }
        catch (Exception e)
        {
          result = false;
        }
      // Reopens the file prefs so later reads see what was just committed.
      if ((state.equals("mounted")) || ((state.equals("mounted_ro")) && (this.filePrefs != null)))
      {
        try
        {
          if (this.fileStore != null)
            this.filePrefs = this.fileStore.open(this.name, 0);
        }
        catch (Exception e)
        {
        }
      }
    }
    return result;
  }

  public String getString(String key)
  {
    // May trigger a commit first; a non-empty local value wins, an empty one falls through to the
    // file, and a key found in neither store yields "".
    syncFileStore();
    if (this.localPrefs != null)
    {
      String value = this.localPrefs.getString(key, "");
      if (!StringUtils.isEmpty(value))
        return value;
    }
    if (this.filePrefs != null)
      return this.filePrefs.getString(key, "");
    return "";
  }

  public void putString(String key, String value)
  {
    // "t" is left to commit, and empty keys are dropped; the change stays staged until commit is
    // called.
    if ((StringUtils.isEmpty(key)) || (key.equals("t")))
      return;
    prepareEditors();
    if (this.localEditor != null)
      this.localEditor.putString(key, value);
    if (this.fileEditor != null)
      this.fileEditor.putString(key, value);
  }

  public void remove(String key)
  {
    if ((StringUtils.isEmpty(key)) || (key.equals("t")))
      return;
		
    prepareEditors();
    if (this.localEditor != null)
      this.localEditor.remove(key);
    if (this.fileEditor != null)
      this.fileEditor.remove(key);
  }

  private File ensureDir(String dirName)
  {
    File dir = Environment.getExternalStorageDirectory();
    if (dir != null)
    {
      // Builds the path as the external storage root, a separator, then dirName, and creates any
      // missing directories.
      dir = new File(String.format("%s%s%s", new Object[] { dir.getAbsolutePath(), File.separator, dirName }));
      if (!dir.exists())
        dir.mkdirs();
      return dir;
    }
    return null;
  }

  /**
   * Replaces the target's whole content: clear then put, so keys found only in the target are
   * lost. Only String, Integer, Long, Float and Boolean values are copied, and other types are
   * skipped. Timestamp keys travel with the data, so afterwards both stores hold the same "t" and
   * "t2".
   */
  private void copyToFile(SharedPreferences source, FilePreferences target)
  {
    if ((source == null) || (target == null))
      return;
    FilePreferences.Editor editor = target.edit();
    if (editor == null)
      return;
    editor.clear();
    for (Map.Entry entry : source.getAll().entrySet())
    {
      String key = (String)entry.getKey();
      Object value = entry.getValue();
      if ((value instanceof String))
      {
        editor.putString(key, (String)value);
        continue;
      }
      if ((value instanceof Integer))
      {
        editor.putInt(key, ((Integer)value).intValue());
        continue;
      }
      if ((value instanceof Long))
      {
        editor.putLong(key, ((Long)value).longValue());
        continue;
      }
      if ((value instanceof Float))
      {
        editor.putFloat(key, ((Float)value).floatValue());
        continue;
      }
      if ((value instanceof Boolean))
        editor.putBoolean(key, ((Boolean)value).booleanValue());
    }
	// A failing file commit here is swallowed, so the caller cannot tell whether the copy was
	// written.
	try {
		editor.commit();
	} catch (Exception e) {
	
	}
  }

  /**
   * Mirror of copyToFile from the file store into SharedPreferences, with the same clear-then-copy
   * rule and the same five value types.
   */
  private void copyToLocal(FilePreferences source, SharedPreferences target)
  {
    if ((source == null) || (target == null))
      return;
    SharedPreferences.Editor editor = target.edit();
    if (editor == null)
      return;
    editor.clear();
    for (Map.Entry entry : source.getAll().entrySet())
    {
      String key = (String)entry.getKey();
      Object value = entry.getValue();
      if ((value instanceof String))
      {
        editor.putString(key, (String)value);
        continue;
      }
      if ((value instanceof Integer))
      {
        editor.putInt(key, ((Integer)value).intValue());
        continue;
      }
      if ((value instanceof Long))
      {
        editor.putLong(key, ((Long)value).longValue());
        continue;
      }
      if ((value instanceof Float))
      {
        editor.putFloat(key, ((Float)value).floatValue());
        continue;
      }
      if ((value instanceof Boolean))
        editor.putBoolean(key, ((Boolean)value).booleanValue());
    }
    // The commit's boolean result is ignored and no exception is caught here; in the constructor
    // the enclosing try absorbs any exception.
    editor.commit();
  }
}
