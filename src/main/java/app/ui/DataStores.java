package app.ui;

import androidx.datastore.core.DataStore;

public abstract class DataStores implements InstanceSource {
   /**
    * Returns the app config store for the qualifier, failing if the provider returns null.
    */
   public static DataStore createDataStore(DataStoreProvider dataStoreProvider, StoreQualifier storeQualifier){
      return (DataStore) ProvisionChecks.checkNotNullFromProvides(dataStoreProvider.provideAppConfigStore(storeQualifier));
   }
}
