/*
 * Exposes the class ID read from AppConfig.INSTANCE when the class initializes.
 */
package app.ui;

public abstract class ConfigHolder {
   public static final ClassId instance = AppConfig.INSTANCE.classId;

   public static final ClassId getInstance() {
      return instance;
   }
}
