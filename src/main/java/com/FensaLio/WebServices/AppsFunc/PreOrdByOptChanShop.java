package com.FensaLio.WebServices.AppsFunc;

/**
 * Arguments of PrepareOrderByOptionsChannelShop. That call sends each field as its own request
 * element, named like the field and in this order; the holder itself is never serialized.
 */
public class PreOrdByOptChanShop {

    public String langID;
    public String customerToken;
    public String machineGuid;
    public String receiverGuid;
    public String remark;
    public String paymethodID;
    public double points;
    public boolean pointsSpecified;
    public double emoney;
    public boolean emoneySpecified;
    public double cashBalance;
    public boolean cashBalanceSpecified;
    public String promotionKey;
    public int channelID;
    public boolean channelIDSpecified;
    public String shippingtype;
    public String orderID;

    public PreOrdByOptChanShop()
    {
    }
}
