/*
 * Two-button yes/no control that drives a toggle model. A click on either button reports true or
 * false to the base class, and bind mirrors the model's selected and enabled state onto the
 * buttons.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class BinaryToggleWidget extends BaseToggleWidget {
   public final TextView yesButton;
   public final TextView noButton;

   public BinaryToggleWidget(Context context, View view, Visitor visitor, BaseToggleWidget.Host host, OrderEditorDataHolder screenContext) {
      super(context, view, visitor, host, screenContext);
      this.yesButton = (TextView)view.findViewById(IdResources.YES);
      BinaryToggleWidget widget = this;
      this.yesButton.setOnClickListener(clicked -> widget.onOptionClicked(true));
      this.noButton = (TextView)view.findViewById(IdResources.NO);
      this.noButton.setOnClickListener(clicked -> widget.onOptionClicked(false));
   }

   @Override
   public void bind(Toggleable model) {
      // State is applied only when the bound model is the widget's current one; the text-size step
      // below runs either way.
      if (model == this.getModel()) {
         boolean selected = model.isSelected();
         this.yesButton.setSelected(selected);
         this.noButton.setSelected(!selected);
         this.yesButton.setEnabled(model.isEnabled());
         this.noButton.setEnabled(model.isEnabled());
      }

      // Both buttons take the smaller size so their labels match, e.g. 42px and 36px both become
      // 36px; unit 0 is pixels, the unit getTextSize returns.
      float textSize = Math.min(this.yesButton.getTextSize(), this.noButton.getTextSize());
      this.yesButton.setTextSize(0, textSize);
      this.noButton.setTextSize(0, textSize);
   }
}
