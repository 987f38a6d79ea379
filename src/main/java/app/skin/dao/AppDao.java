/*
 * Declares access to the apps table: a LiveData view of all rows, plus insert, update and upsert
 * of App2 lists, each completed through a Continuation.
 */
package app.skin.dao;

import androidx.lifecycle.LiveData;

import app.skin.model.App2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AppDao {
    LiveData<List<App2>> getApps();

    Object upsertApps(List<App2> apps, Continuation<? super Unit> continuation);

    Object insertApps(List<App2> apps, Continuation<? super List<Long>> continuation);

    Object updateApps(List<App2> apps, Continuation<? super Unit> continuation);
}
