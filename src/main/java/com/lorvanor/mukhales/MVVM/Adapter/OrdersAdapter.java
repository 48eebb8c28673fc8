/*
 * Shows a list of orders in a RecyclerView, or a single placeholder row saying there are none.
 * getItemCount and getItemViewType test the same list, so either every row is an order row (type
 * 1) or the only row is the placeholder (type 0). Each order row gets a fresh OrderItemViewModel
 * on bind, and an order id chosen in it travels through OrderViewHolder to the listener set with
 * setListener.
 */
package com.lorvanor.mukhales.MVVM.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvanor.mukhales.MVVM.Base.BaseViewHolder;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.EmptyItemBinding;
import com.lorvanor.mukhales.databinding.OrderItemBinding;

import java.util.ArrayList;

public final class OrdersAdapter
  extends RecyclerView.Adapter
{
  private Context context;
  private OnOrderSelectedListener listener;
  /**
   * Passed unchanged into every OrderItemViewModel.
   */
  private String mode;
  private ArrayList<Order> orders;
  
  public OrdersAdapter(Context paramContext, ArrayList<Order> paramArrayList, String mode)
  {
    this.orders = paramArrayList;
    this.context = paramContext;
    this.mode = mode;
  }
  
  private static void bindViewHolder(BaseViewHolder paramBaseViewHolder, int paramInt)
  {
    paramBaseViewHolder.bind(paramInt);
  }
  
  private BaseViewHolder inflateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // Type 1 gives an order row; any other type, here only 0, gives the placeholder row.
    if (paramInt != 1)
    {
      EmptyItemBinding localEmptyItemBinding = EmptyItemBinding.inflate(LayoutInflater.from(paramViewGroup.getContext()), paramViewGroup);
      return new EmptyOrdersViewHolder(localEmptyItemBinding);
    }
    OrderItemBinding localOrderItemBinding = OrderItemBinding.inflate(LayoutInflater.from(paramViewGroup.getContext()), paramViewGroup);
    return new OrderViewHolder(localOrderItemBinding);
  }
  
  public final void addOrders(ArrayList<Order> paramArrayList)
  {
    this.orders.addAll(paramArrayList);
    notifyDataSetChanged();
  }
  
  /**
   * Does not notify the RecyclerView; addOrders does, so clearing and then adding redraws once.
   */
  public final void clearOrders()
  {
    this.orders.clear();
  }
  
  // One placeholder row is shown while there are no orders
  @Override
  public final int getItemCount()
  {
    // A null or empty list gives 1 (the placeholder); three orders give 3.
    ArrayList<Order> localArrayList = this.orders;
    if ((localArrayList != null) && (localArrayList.size() > 0)) {
      return this.orders.size();
    }
    return 1;
  }
  
  @Override
  public final int getItemViewType(int paramInt)
  {
    ArrayList<Order> localArrayList = this.orders;
    // Same test as getItemCount, so type 0 only occurs at position 0 of a one-row list.
    if ((localArrayList != null) && (!localArrayList.isEmpty())) {
      return 1;
    }
    return 0;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    bindViewHolder((BaseViewHolder)paramViewHolder, paramInt);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return inflateViewHolder(paramViewGroup, paramInt);
  }
  
  public final void setListener(OnOrderSelectedListener paramOnOrderSelectedListener)
  {
    this.listener = paramOnOrderSelectedListener;
  }
  
  public final class EmptyOrdersViewHolder
    extends BaseViewHolder
  {
    private EmptyItemBinding binding;
    
    public EmptyOrdersViewHolder(EmptyItemBinding paramEmptyItemBinding)
    {
      super(paramEmptyItemBinding.getRoot());
      this.binding = paramEmptyItemBinding;
      // The message is set once here, so bind has nothing to do.
      this.binding.emptyText.setText(R.string.empty_orders);
    }
    
    @Override
    public final void bind(int paramInt) {}
  }
  
  public final class OrderViewHolder
    extends BaseViewHolder
    implements OrderItemViewModel.OrderIdCallback
  {
    private OrderItemBinding binding;
    private OrderItemViewModel orderViewModel;
    
    public OrderViewHolder(OrderItemBinding paramOrderItemBinding)
    {
      super(paramOrderItemBinding.getRoot());
      this.binding = paramOrderItemBinding;
    }
    
    @Override
    public final void bind(int paramInt)
    {
      // The position indexes orders directly; this holder is only created for type 1, which means
      // the list has items.
      Order order = OrdersAdapter.this.orders.get(paramInt);
      this.orderViewModel = new OrderItemViewModel(OrdersAdapter.this.context, order, this, OrdersAdapter.this.mode);
      this.binding.setViewModel(this.orderViewModel);
      // Applies the new view model at once so a recycled row doesn't briefly show the previous
      // order.
      this.binding.executePendingBindings();
    }
    
    @Override
    public final void onOrderIdSelected(String orderId)
    {
      // setListener must have been called before a tap reaches here, or this call throws
      // NullPointerException.
      OnOrderSelectedListener localListener = OrdersAdapter.this.listener;
      getAdapterPosition();
      localListener.onOrderSelected(orderId);
    }
  }
  
  public static abstract interface OnOrderSelectedListener
  {
    public abstract void onOrderSelected(String orderId);
  }
}
