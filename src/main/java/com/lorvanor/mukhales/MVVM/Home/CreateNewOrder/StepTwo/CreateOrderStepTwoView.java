package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface CreateOrderStepTwoView extends BaseCallbacks.CompleteCallback {

    void showOrders();

    void showOptions(String[] options);

    void validateAndConfirm();

    /**
     * type is the attachment slot that the chosen file fills.
     */
    void showAttachmentDialog(int type);

}
