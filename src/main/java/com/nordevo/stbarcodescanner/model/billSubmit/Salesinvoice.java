package com.nordevo.stbarcodescanner.model.billSubmit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Salesinvoice {

    /**
     * Null, not empty, when the JSON lacks the key, so callers check for null before iterating.
     */
    @SerializedName("sales_invoice_rows")
    private List<SalesInvoiceRows> salesInvoiceRows;
    @SerializedName("id")
    private int id;
    @SerializedName("customer_id")
    private int customerId;
    @SerializedName("company_id")
    private int companyId;
    /**
     * Nested objects are null when their keys are absent. customerId and companyId are read
     * separately and are not cross-checked.
     */
    @SerializedName("customer")
    private Customer customer;
    @SerializedName("company")
    private Company company;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    /**
     * These fields come after the accessors above but are still mapped by Gson, because
     * declaration order does not matter.
     */
    @SerializedName("status")
    private String status;
    /**
     * Raw string, as sent by the server; not parsed here.
     */
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("financial_year_id")
    private int financialYearId;
    @SerializedName("discount_amount")
    private double discountAmount;
    @SerializedName("receipt_amount")
    private double receiptAmount;
    @SerializedName("invoice_receipt_type")
    private String invoiceReceiptType;
    /**
     * Integer voucher number, stored without any formatting.
     */
    @SerializedName("voucher_no")
    private int voucherNo;
    @SerializedName("location_id")
    private int locationId;
    @SerializedName("party_ledger_id")
    private int partyLedgerId;
    @SerializedName("sales_ledger_id")
    private int salesLedgerId;
    /**
     * Stored as given; this class does not apply it to any total.
     */
    @SerializedName("round_off")
    private double roundOff;
    @SerializedName("amount_after_tax")
    private double amountAfterTax;
    /**
     * The IGST, SGST and CGST totals are independent fields. Nothing here checks them against
     * amountBeforeTax or amountAfterTax.
     */
    @SerializedName("total_igst")
    private double totalIgst;
    @SerializedName("total_sgst")
    private double totalSgst;
    @SerializedName("total_cgst")
    private double totalCgst;
    @SerializedName("amount_before_tax")
    private double amountBeforeTax;

    /**
     * @return The salesInvoiceRows
     */
    public List<SalesInvoiceRows> getSalesInvoiceRows() {
        // Returns the stored list itself, so changes made through it change this invoice.
        return salesInvoiceRows;
    }

    /**
     * @param salesInvoiceRows The sales_invoice_rows
     */
    public void setSalesInvoiceRows(List<SalesInvoiceRows> salesInvoiceRows) {
        // Stores the given list reference without copying it.
        this.salesInvoiceRows = salesInvoiceRows;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The discountAmount
     */
    public double getDiscountAmount() {
        return discountAmount;
    }

    /**
     * @param discountAmount The discountAmount
     */
    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * @return the receiptAmount
     */
    public double getReceiptAmount() {
        return receiptAmount;
    }

    /**
     * @param receiptAmount the receiptAmount to set
     */
    public void setReceiptAmount(double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    /**
     * @return the invoiceReceiptType
     */
    public String getInvoiceReceiptType() {
        return invoiceReceiptType;
    }

    /**
     * @param invoiceReceiptType the invoiceReceiptType to set
     */
    public void setInvoiceReceiptType(String invoiceReceiptType) {
        this.invoiceReceiptType = invoiceReceiptType;
    }

    /**
     * @return The locationId
     */
    public int getLocationId() {
        return locationId;
    }

    /**
     * @param locationId The locationId
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    /**
     * @return The partyLedgerId
     */
    public int getPartyLedgerId() {
        return partyLedgerId;
    }

    /**
     * @param partyLedgerId The partyLedgerId
     */
    public void setPartyLedgerId(int partyLedgerId) {
        this.partyLedgerId = partyLedgerId;
    }

    /**
     * @return The salesLedgerId
     */
    public int getSalesLedgerId() {
        return salesLedgerId;
    }

    /**
     * @param salesLedgerId The salesLedgerId
     */
    public void setSalesLedgerId(int salesLedgerId) {
        this.salesLedgerId = salesLedgerId;
    }

    /**
     * @return The roundOff
     */
    public double getRoundOff() {
        return roundOff;
    }

    /**
     * @param roundOff The roundOff
     */
    public void setRoundOff(double roundOff) {
        this.roundOff = roundOff;
    }

    /**
     * @return The amountAfterTax
     */
    public double getAmountAfterTax() {
        return amountAfterTax;
    }

    /**
     * @param amountAfterTax The amountAfterTax
     */
    public void setAmountAfterTax(double amountAfterTax) {
        this.amountAfterTax = amountAfterTax;
    }

    /**
     * @return The totalIgst
     */
    public double getTotalIgst() {
        return totalIgst;
    }

    /**
     * @param totalIgst The totalIgst
     */
    public void setTotalIgst(double totalIgst) {
        this.totalIgst = totalIgst;
    }

    /**
     * @return The totalSgst
     */
    public double getTotalSgst() {
        return totalSgst;
    }

    /**
     * @param totalSgst The totalSgst
     */
    public void setTotalSgst(double totalSgst) {
        this.totalSgst = totalSgst;
    }

    /**
     * @return The totalCgst
     */
    public double getTotalCgst() {
        return totalCgst;
    }

    /**
     * @param totalCgst The totalCgst
     */
    public void setTotalCgst(double totalCgst) {
        this.totalCgst = totalCgst;
    }

    /**
     * @return The amountBeforeTax
     */
    public double getAmountBeforeTax() {
        return amountBeforeTax;
    }

    /**
     * @param amountBeforeTax The amountBeforeTax
     */
    public void setAmountBeforeTax(double amountBeforeTax) {
        this.amountBeforeTax = amountBeforeTax;
    }

    /**
     * @return The customerId
     */
    public int getCustomerId() {
        return customerId;
    }

    /**
     * @param customerId The customerId
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * @return The transaction date
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * @param transactionDate The transactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * @return The companyId
     */
    public int getCompanyId() {
        return companyId;
    }

    /**
     * @param companyId The companyId
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * @return The financialYearId
     */
    public int getFinancialYearId() {
        return financialYearId;
    }

    /**
     * @param financialYearId The financialYearId
     */
    public void setFinancialYearId(int financialYearId) {
        this.financialYearId = financialYearId;
    }

    /**
     * @return The voucherNo
     */
    public int getVoucherNo() {
        return voucherNo;
    }

    /**
     * @param voucherNo The voucherNo
     */
    public void setVoucherNo(int voucherNo) {
        this.voucherNo = voucherNo;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(int id) {
        this.id = id;
    }
}
