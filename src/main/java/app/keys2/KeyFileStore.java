/*
 * Locates the public and secret key files for each key id in a keys folder under the app's files
 * directory. On construction it launches EnsureKeysDirectory on the IO dispatcher so that folder
 * exists. The other key coroutines take this store to build their paths. The launch does not
 * block, so the constructor can return before the folder is created.
 */
package app.keys2;

import android.content.Context;

import app.auth3.AuthRepository;

import com.google.android.gms.internal.measurement.h7_2;

import dispatch.IoDispatchers;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import jobs.Closeables;

import app.resources.CoroutineLaunchers;

import scope.ErrorType;

import security.PhotoApproveRequestKey;

public final class KeyFileStore {
   public final Context context;
   public final AuthRepository authRepository;
   public final PhotoApproveRequestKey keyEncryptor;
    
   
   public KeyFileStore(final Context applicationContext, final AuthRepository authRepository, final PhotoApproveRequestKey keyEncryptor) {
       // Only the context is null-checked; the repository and encryptor are stored as given.
       Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
       this.context = applicationContext;
       this.authRepository = authRepository;
       this.keyEncryptor = keyEncryptor;
       
       // creates the keys directory in the background on the IO dispatcher
       CoroutineLaunchers.launch(
                         ErrorType.createScope(Closeables.createContext().plus(IoDispatchers.IO)),
                         null,
                         null,
                         new EnsureKeysDirectory(this, null),
                         3
       );
   }
   
   /**
    * This only builds a path; nothing here checks that the file or the folder exists.
    */
   public final File getPublicKeyFile(final String keyId) {
      return new File(
         new File(this.context.getFilesDir(), "keys"),
         h7_2.q("public_", keyId, ".key")
      );
   }
        
   /**
    * Same folder as the public file, with a different prefix, so both files for one key id sit
    * side by side.
    */
   public final File getSecretKeyFile(final String keyId) {
      return new File(
       new File(this.context.getFilesDir(), "keys"),
       h7_2.q("secret_", keyId, ".key")
      );
   }
}
