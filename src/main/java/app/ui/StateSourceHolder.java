/*
 * Interface for holders that expose an output client and a ClientProvider input.
 * Helpers.resolveOutput reads the client from getInput, a ready body for getOutput.
 */
package app.ui;

import com.fenvetro.pipestone.client.session.PipestoneClient;

import com.fenvetro.dxmarket.client.net.HasClient;
public interface StateSourceHolder extends HasClient {

   @Override
   PipestoneClient getOutput();

   ClientProvider getInput();

   public abstract class Helpers {
      public static PipestoneClient resolveOutput(StateSourceHolder holder) {
         return holder.getInput().getClient();
      }
   }
}
