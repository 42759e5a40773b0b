/*
 * Stores a status, a day range from BeginDay to EndDay, a CheckQuantity and a Quantity, with no
 * check that the range is ordered.
 */
package com.telvolia.ylsfa.model.entity;

public class FreshScope {

    private int Status = 0;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getBeginDay() {
        return BeginDay;
    }

    public void setBeginDay(int beginDay) {
        BeginDay = beginDay;
    }

    public int getEndDay() {
        return EndDay;
    }

    public void setEndDay(int endDay) {
        EndDay = endDay;
    }

    public int getCheckQuantity() {
        return CheckQuantity;
    }

    public void setCheckQuantity(int checkQuantity) {
        CheckQuantity = checkQuantity;
    }

    private int BeginDay = 0;

    private int EndDay = 0;

    private int CheckQuantity;

    /**
     * Unlike the other fields, Quantity is public and transient, so serializers that honour the
     * modifier leave it out.
     */
    public transient int Quantity;

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }
}
