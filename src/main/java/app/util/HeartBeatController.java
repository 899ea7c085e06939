/*
 * Schedules heartbeat work: triggerHeartBeat records a heartbeat in the background, and
 * getHeartBeatsPayload drains the stored heartbeats into an encoded string. Both hand a
 * HeartBeatTask to the shared executor, and each task locks on this controller, so storing and
 * draining never interleave.
 */
package app.util;

import android.content.Context;

import callback.ApplicationsEvent;

import com.google.android.gms.tasks.zzw;

import device.ConfirmationStep;

import java.util.Set;
import java.util.concurrent.Executor;

import storage.HeartBeatStorageProvider;

import tasks.TaskHelper;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatScheduler {
    public final ApplicationsEvent storageProvider;
    public final Set consumers;
    public final Executor executor;
    public final ApplicationsEvent userAgentProvider;
    public final Context context;

    public HeartBeatController(Context context, String str, Set set, ApplicationsEvent userAgentProvider, Executor executor) {
        // Storage is keyed by the context and the given string, and every task run reads it again
        // through get().
        HeartBeatStorageProvider storageProvider = new HeartBeatStorageProvider(context, str);
        this.storageProvider = storageProvider;
        this.consumers = set;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    public final zzw getHeartBeatsPayload() {
        if (!ConfirmationStep.isAvailable(this.context)) {
            // When the availability check fails, an already completed task with an empty payload
            // is returned and storage is left untouched.
            return TaskHelper.forResult("");
        }
        HeartBeatTask task = new HeartBeatTask(this, 0);
        return TaskHelper.call(this.executor, task);
    }

    public final void triggerHeartBeat() {
        // With no consumers, or when the availability check fails, no heartbeat is stored and no
        // work is scheduled.
        if (this.consumers.size() <= 0) {
            TaskHelper.forResult(null);
        } else {
            if (!ConfirmationStep.isAvailable(this.context)) {
                TaskHelper.forResult(null);
                return;
            }
            HeartBeatTask task = new HeartBeatTask(this, 1);
            TaskHelper.call(this.executor, task);
        }
    }
}
