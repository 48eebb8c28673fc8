/*
 * Turns one Order and a mode string into ready-to-show strings and flags for a list row, then
 * forwards row clicks to a callback with the order's id. The constructor resolves three string
 * codes in turn: mode, transport type and status. Each goes first by hashCode and then by equals
 * into an index i, which a second switch turns into field values. One local i is reused for all
 * three lookups, so it is reset to -1 before each. The Context is used only during construction,
 * for string resources, and is not kept.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.R;

/**
 * Display values for one order row, all computed once in the constructor. Later changes to the
 * Order are not reflected.
 */
public final class OrderItemViewModel
{
  public ObservableField<String> createdAt = new ObservableField<>();
  public ObservableField<String> orderId = new ObservableField<>();
  public ObservableField<String> orderIdLabel = new ObservableField<>();
  /**
   * Kept only so onItemClick can read its id when a click happens.
   */
  private Order order;
  /**
   * Public and mutable, so onItemClick calls whatever callback is held at click time; a null
   * callback then throws NullPointerException.
   */
  public OrderIdCallback orderIdCallback;
  public ObservableField<String> routeText = new ObservableField<>();
  public ObservableField<Boolean> showActions = new ObservableField<>();
  public ObservableField<Boolean> showDelivery = new ObservableField<>();
  public ObservableField<String> statusText = new ObservableField<>();
  public ObservableField<String> transportType = new ObservableField<>();
  
  /**
   * paramOrder, its from_city and to_city, mode and the order's status must all be non-null,
   * because each is dereferenced unconditionally and hashCode on null throws NullPointerException.
   * getType() must also be non-null whenever mode is "1".
   */
  public OrderItemViewModel(Context paramContext, Order paramOrder, OrderIdCallback paramOrderIdCallback, String mode)
  {
    this.order = paramOrder;
    this.orderIdCallback = paramOrderIdCallback;
    this.orderId.set(paramOrder.getId());
    // No separator is added: the order_id text is followed directly by the id, e.g. label + "42".
    this.orderIdLabel.set(paramContext.getString(R.string.order_id) + paramOrder.getId());
    // Stored as received, without date parsing or formatting.
    this.createdAt.set(paramOrder.getCreated_at());
    // Both from_city and to_city must be non-null.
    this.routeText.set(paramContext.getString(R.string.delivery_from) + " " + paramOrder.getFrom_city().getName() + " " + paramContext.getString(R.string.to_destination) + " " + paramOrder.getTo_city().getName());
    // -1 means no match; each switch below leaves it at -1 unless both the hash and the equals
    // check agree.
    int i = -1;
    // String switch on mode: "1", "2" and "3" hash to 49, 50 and 51. Mode "1" shows delivery and
    // "2" or "3" hide it. Any other mode leaves showDelivery unset.
    switch (mode.hashCode())
    {
    default: 
      break;
    case 51:
      // The equals check stops another string with the same hash from matching; only exactly "3"
      // gives i = 2.
      if (mode.equals("3")) {
        i = 2;
      }
      break;
    case 50:
      if (mode.equals("2")) {
        i = 1;
      }
      break;
    case 49:
      if (mode.equals("1")) {
        i = 0;
      }
      break;
    }
    switch (i)
    {
    default: 
      break;
    case 1: 
    case 2: 
      this.showDelivery.set(Boolean.valueOf(false));
      break;
    case 0: 
      this.showDelivery.set(Boolean.valueOf(true));
    }
    // The reset is needed because after mode "1" i is 0, and without it an unmatched type such as
    // "3" would fall through to case 0 and set transport.
    i = -1;
    // mode must be "1", "2" or "3". For any other value showDelivery is still null here, and
    // unboxing it throws a NullPointerException.
    if (this.showDelivery.get().booleanValue()) {
      // Transport type is only resolved when delivery is shown. Type "1" gives transport and "2"
      // gives transport_loyal. Any other type leaves transportType null.
      switch (paramOrder.getType().hashCode())
      {
      default: 
        break;
      case 50: 
        if (paramOrder.getType().equals("2")) {
          i = 1;
        }
        break;
      case 49: 
        if (paramOrder.getType().equals("1")) {
          i = 0;
        }
        break;
      }
    }
    // Example: mode "1" with type "2" gives i = 1, and transportType becomes the transport_loyal
    // string; with mode "2" this switch sees -1 and does nothing.
    switch (i)
    {
    default: 
      break;
    case 1: 
      this.transportType.set(paramContext.getString(R.string.transport_loyal));
      break;
    case 0: 
      this.transportType.set(paramContext.getString(R.string.transport));
    }
    // Reset again so a leftover transport index, such as 1 for type "2", cannot select status case
    // 1 (status_2) when the status is unmatched.
    i = -1;
    // The two-character statuses hash to 1567 ("10") and 1568 ("11"), e.g. '1'*31 + '0' = 49*31 +
    // 48. The index i is not in status order: "11" maps to 7 and "10" to 9.
    switch (paramOrder.getStatus().hashCode())
    {
    default: 
      break;
    case 1567: 
      if (paramOrder.getStatus().equals("10")) {
        i = 9;
      }
      break;
    case 57: 
      if (paramOrder.getStatus().equals("9")) {
        i = 8;
      }
      break;
    case 55: 
      if (paramOrder.getStatus().equals("7")) {
        i = 6;
      }
      break;
    case 54: 
      if (paramOrder.getStatus().equals("6")) {
        i = 5;
      }
      break;
    case 53: 
      if (paramOrder.getStatus().equals("5")) {
        i = 4;
      }
      break;
    case 52: 
      if (paramOrder.getStatus().equals("4")) {
        i = 3;
      }
      break;
    case 51: 
      if (paramOrder.getStatus().equals("3")) {
        i = 2;
      }
      break;
    case 50: 
      if (paramOrder.getStatus().equals("2")) {
        i = 1;
      }
      break;
    case 49: 
      if (paramOrder.getStatus().equals("1")) {
        i = 0;
      }
      break;
    case 1568: 
      if (paramOrder.getStatus().equals("11")) {
        i = 7;
      }
      break;
    }
    // Declared outside the switch so that cases 8 down to 1 can share them; each of those cases
    // builds the status label, a space, then its own status string.
    ObservableField<String> localObservableField;
    StringBuilder localStringBuilder;
    // Only status "1" enables actions. Every other recognised status sets showActions to false.
    switch (i)
    {
    // An unrecognised status, including "8", leaves statusText and showActions unset.
    default: 
      // Returning here also skips the status "1" assignments after the switch.
      return;
    case 9: 
      // Example: status "10" hashes to 1567 and gives i = 9, so the text is the status label, a
      // space, then status_10.
      this.statusText.set(paramContext.getString(R.string.status) + " " + paramContext.getString(R.string.status_10));
      this.showActions.set(Boolean.valueOf(false));
      return;
    // Status "9" hashes to 57 and gets i = 8.
    case 8: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_9));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 7: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_11));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 6: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_7));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 5: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_6));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 4: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_5));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 3: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_4));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 2: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_3));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 1: 
      localObservableField = this.statusText;
      localStringBuilder = new StringBuilder();
      localStringBuilder.append(paramContext.getString(R.string.status));
      localStringBuilder.append(" ");
      localStringBuilder.append(paramContext.getString(R.string.status_2));
      localObservableField.set(localStringBuilder.toString());
      this.showActions.set(Boolean.valueOf(false));
      return;
    case 0: 
      // Breaks rather than returns, so control reaches the status "1" assignments below.
      break;
    }
    // Reached only from case 0, status "1".
    this.statusText.set(paramContext.getString(R.string.status) + " " + paramContext.getString(R.string.status_1));
    this.showActions.set(Boolean.valueOf(true));
  }
  
  /**
   * Needs both order and orderIdCallback to be non-null at click time.
   */
  public final void onItemClick()
  {
    // Reports the id of the order this model was built for, not the current row position.
    this.orderIdCallback.onOrderIdSelected(this.order.getId());
  }
  
  /**
   * Receives the order id each time onItemClick runs.
   */
  public static abstract interface OrderIdCallback
  {
    public abstract void onOrderIdSelected(String orderId);
  }
}
