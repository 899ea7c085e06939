/*
 * Tracks service bindings for the whole process through a single tracker created lazily with
 * double-checked locking. Connections that are not GuardedServiceConnection are recorded in a map
 * that uses the connection as both key and value. Binding adds the connection and removes it again
 * if the bind fails; unbinding a recorded connection unbinds the stored value, then removes the
 * entry. Guarded connections skip the map on both paths. A bind to a package whose installed info
 * is flagged as stopped is refused with a warning.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import compat.BindServiceCompat;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import parcel.GuardedServiceConnection;

import wrappers.PackageInfoProvider;

public final class ConnectionTracker {
   /**
    * Used only to guard the first creation of instance.
    */
   public static final Object lock = new Object();
   /**
    * Because the field is volatile, a thread that sees a non-null instance outside the lock also
    * sees its map already assigned.
    */
   public static volatile ConnectionTracker instance = null;
   public ConcurrentHashMap connections;

   public static ConnectionTracker getInstance() {
      if (instance == null) {
         synchronized(lock) {
            // This is checked again inside the lock, so two threads that both pass the first check
            // still create only one tracker.
            if (instance == null) {
               ConnectionTracker tracker = new ConnectionTracker();
               tracker.connections = new ConcurrentHashMap();
               instance = tracker;
            }
         }
      }
      ConnectionTracker tracker = instance;
      Preconditions.checkNotNull(tracker);
      return tracker;
   }

   public final boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
      // The caller's class name is used only in the duplicate-binding warning, and no executor is
      // passed, so the executor path is never taken from here.
      String name = context.getClass().getName();
      return this.bindServiceInternal(context, name, intent, connection, flags, null);
   }

   public final void unbindService(Context context, ServiceConnection connection) {
      connections:
      {
         // A non-guarded connection that is in the map breaks out to the map path below. Guarded
         // connections and unrecorded ones are unbound directly.
         if (!(connection instanceof GuardedServiceConnection)) {
            ConcurrentHashMap<ServiceConnection, ServiceConnection> map = connections;
            if (map.containsKey(connection)) {
               break connections;
            }
         }
         // Failures from unbindService, such as an unregistered connection, are swallowed, so
         // unbinding never throws these three exception types.
         try {
            context.unbindService(connection);
         } catch (IllegalArgumentException ignored) {
         } catch (IllegalStateException ignored) {
         } catch (NoSuchElementException ex2) {
            // Do nothing
         }
         return;
      }

      ConcurrentHashMap<ServiceConnection, ServiceConnection> map = connections;
      try {
         // The stored value is the connection that was put in when binding.
         ServiceConnection originalConnection = map.get(connection);
         try {
            context.unbindService(originalConnection);
         } catch (IllegalArgumentException ignored) {
         } catch (IllegalStateException ignored) {
         } catch (NoSuchElementException ex2) {
         }
      } finally {
         // The entry is removed even if the lookup or the unbind throws something not caught
         // above.
         map.remove(connection);
      }
   }

   public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection connection, int flags, Executor executor) {
      // Only intents with an explicit component get the stopped-package check; intents without one
      // go straight to binding.
      ComponentName componentName = intent.getComponent();
      boolean bound = false;
      if (componentName != null) {
         String packageName = componentName.getPackageName();
         "com.google.android.gms".equals(packageName);
         try {
            // A package that cannot be found is not treated as stopped, so binding goes ahead.
            int i = PackageInfoProvider.forContext(context).getPackageInfo(0, packageName).flags;
            // ApplicationInfo.FLAG_STOPPED
            if ((i & 2097152) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException ignored) {
         }
      }

      if (!(connection instanceof GuardedServiceConnection)) {
         ConcurrentHashMap<ServiceConnection, ServiceConnection> map = connections;
         // putIfAbsent keeps the first entry. The warning fires only when an equal but distinct
         // connection object is already mapped; binding the same object twice finds itself and
         // logs nothing.
         ServiceConnection putConnection = map.putIfAbsent(connection, connection);
         if (putConnection != null && connection != putConnection) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerName, intent.getAction()));
         }

         try {
            // The executor variant is used only on API 29 or later with a non-null executor.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
               bound = BindServiceCompat.bindWithExecutor(flags, context, intent, connection, executor);
            } else {
               bound = context.bindService(intent, connection, flags);
            }
         } finally {
            // bound stays false if binding throws, so the entry is dropped on every failed bind.
            // remove with both arguments leaves any different value in place.
            if (!bound) {
               map.remove(connection, connection);
            }
         }
      } else if (Build.VERSION.SDK_INT >= 29 && executor != null) {
         // Guarded connections bind the same way but are never recorded.
         bound = BindServiceCompat.bindWithExecutor(flags, context, intent, connection, executor);
      } else {
         bound = context.bindService(intent, connection, flags);
      }

      return bound;
   }
}
