/*
 * Deferred write into the owner's store under tag. When run, a null name stores null under the
 * tag. Otherwise it stores a ResultEntry of source, name and time, all captured at construction.
 */
package app.ui;

public final class PostResultRunnable implements Runnable {
   public final String name;
   public final String tag;
   public final String source;
   public final long time;
   public final ResultHost owner;

   public PostResultRunnable(ResultHost owner, String name, String tag, String source, long time) {
      this.name = name;
      this.tag = tag;
      this.source = source;
      this.time = time;
      this.owner = owner;
   }

   public final void run() {
      String name = this.name;
      if (name == null) {
         ResultHost.storeOf(this.owner).put(this.tag, null);
      } else {
         ResultEntry entry = new ResultEntry(this.source, name, this.time);
         ResultHost.storeOf(this.owner).put(this.tag, entry);
      }

   }
}
