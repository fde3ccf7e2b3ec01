/*
 * Holds one activity ticket's data and turns its price, annual fee, quantity and registration
 * times into display strings. The price methods count a null price or fee as zero. A zero amount
 * shows the app's "free" string, read through MainApplication.instance; if that instance is null,
 * the result is an empty string or null. The ticket-type text depends on the type key and the
 * quantity.
 */
package com.example.ligup.ligup.domain.entities

import com.example.ligup.ligup.MainApplication
import com.example.ligup.ligup.R
import com.example.ligup.ligup.domain.util.toCurrencyLabel
import com.example.ligup.ligup.domain.util.toStringFromDateOrNull
import java.util.Date

data class ActivityTicketMemory(
        var id: String?,
        var activity_id: String?,
        var activity_ticket_type_id: String?,
        var name: String?,
        var description: String?,
        var quantity: Int?,
        var price: Double?,
        var starts_at: Date?,
        var ends_at: Date?,
        var limit: Int?,
        var options: String?,
        var enabled: Boolean,
        var `public`: Boolean,
        var annual_fee: Double?,
        var visibility: String?,
        var position: Int?,
        var type: ActivityTicketTypeMemory?,
        var limitation: ActivityTicketLimitationMemory?,
        var restriction: ActivityTicketRestrictionMemory?,
        var registrationStartTime: ActivityTicketTimeMemory?,
        var registrationExpirationTime: ActivityTicketTimeMemory?,
        var restrictions_labels: List<String>?

) {

    fun getFormatPrice(): String{
        this.let {
            if (it.price != null){
                // A price of 0.0 shows the free string instead of a currency label, while a null
                // price skips this block and returns an empty string.
                return (if (it.price != 0.0) {
                    it.price!!.toCurrencyLabel()
                }else {
                    MainApplication.instance?.getString(R.string.payment_price_free_string)
                }) ?: ""
            }
             return ""
        }
    }

    fun getFormatTotalPrice(isAnnualFeePaid: Boolean): String?{
        return this.let {
            val price = if (isAnnualFeePaid) getFormatPrice()
            else {
                // When the fee is unpaid, it is added to the price: a price of 10.0 with a fee of
                // 5.0 gives the label for 15.0, and both null gives the free string.
                val ticket = this.price ?: 0.0
                val fee = this.annual_fee ?: 0.0
                val totalPrice = ticket + fee
                return if (totalPrice != 0.0) totalPrice.toCurrencyLabel()
                else MainApplication.instance?.getString(R.string.payment_price_free_string)
            }
            price
        }
    }

    /**
     * This is the numeric form of getFormatTotalPrice: the fee is added only when unpaid, and
     * nulls count as zero.
     */
    fun getTotalPrice(isAnnualFeePaid: Boolean): Double{
        return this.let {
            if (isAnnualFeePaid) this.price ?: 0.0
            else{
                val ticket = this.price ?: 0.0
                ticket + (this.annual_fee ?: 0.0)
            }
        }
    }

    fun getFormatAnnualFee(): String{
        this.let {
            // A null or zero fee gives an empty string, not the free string that the price methods
            // show.
            if (annual_fee != null && annual_fee != 0.0){
                return annual_fee!!.toCurrencyLabel()
            }
            else
                return ""
        }
    }

    fun getTicketType(): String{
        this.let {
            // Only the "session" and "time" keys give text. A quantity of 1 picks the singular
            // resource and 0 gives an empty string. Any other quantity, null included, picks the
            // plural resource with the quantity as text.
            return when (it.type?.key)  {
                "session" ->{
                    if(it.quantity == 0){
                        ""
                    } else if(it.quantity == 1)
                        MainApplication.instance?.getString(R.string.activity_one_session_ticket_string,
                                it.quantity.toString())
                    else MainApplication.instance?.getString(R.string.activity_sessions_ticket_string,
                                it.quantity.toString())
                }
                "time" ->{
                    if(it.quantity == 0){
                        ""
                    } else if(it.quantity  == 1){
                        MainApplication.instance?.getString(R.string.activity_one_month_ticket_string,
                                it.quantity.toString())
                    } else{
                        MainApplication.instance?.getString(R.string.activity_months_ticket_string,
                                it.quantity.toString())
                    }
                }
                else -> ""
            } ?: ""
        }
    }

    /**
     * A null registration time passes null on to toStringFromDateOrNull.
     */
    fun getFormatStartDate(): String? = registrationStartTime?.date.toStringFromDateOrNull("dd/MM/yyyy")

    fun getFormatEndDate(): String? = registrationExpirationTime?.date.toStringFromDateOrNull("dd/MM/yyyy")

}
