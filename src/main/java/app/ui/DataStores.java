package app.ui;

import androidx.datastore.core.DataStore;

public abstract class DataStores implements InstanceSource {
   /**
    * Returns the app config store resolved through koin, failing if the provider returns null.
    */
   public static DataStore createDataStore(DataStoreProvider dataStoreProvider, KoinContainer koin){
      return (DataStore) ProvisionChecks.checkNotNullFromProvides(dataStoreProvider.provideAppConfigStore(koin));
   }
}
