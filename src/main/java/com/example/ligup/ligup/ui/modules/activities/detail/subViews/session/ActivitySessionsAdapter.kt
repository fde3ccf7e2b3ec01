/*
 * Shows activity sessions in a RecyclerView as one flat list with date headers between groups.
 * setData groups the sessions by their formatted date header into groupedData, and the other
 * methods work out positions from that map. getItemCount counts one header row plus the sessions
 * of each group, and getItemForPosition maps a flat position back to either a header key or a
 * session. getItemViewType and onBindViewHolder both use that lookup, so a position's holder type
 * and its bound item agree. Header clicks, session clicks and reaching the last row are passed on
 * to the OnClickItemListener.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivitySessionBinding
import com.example.ligup.ligup.databinding.NCellGeneralLoadMoreBinding
import com.example.ligup.ligup.databinding.NCellMonthActivitySessionsBinding
import com.example.ligup.ligup.domain.entities.ActivitySessionMemory
import com.example.ligup.ligup.ui.util.LoadMoreViewHolder
import com.example.ligup.ligup.ui.util.customViews.ModalityEnum
import com.example.ligup.ligup.ui.util.customViews.StatusSessionEnum
import java.util.Locale

class ActivitySessionsAdapter (private var itemList: MutableList<ActivitySessionMemory>, private var listener: OnClickItemListener, var context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LoadMoreViewHolder.OnLoadMoreDataListener {
    /**
     * Null until setData runs, so the list shows no rows before then; the keys keep the order in
     * which groupBy first met each header.
     */
    private var groupedData: Map<String, List<ActivitySessionMemory>>? = null

    /**
     * Replaces all content. Sessions with a null date fall under an empty-string header, and
     * notifyDataSetChanged redraws every row because header positions can shift anywhere.
     */
    fun setData(result: List<ActivitySessionMemory>) {
        // Agrupa las sesiones por el encabezado de fecha, manteniendo el orden de llegada
        this.groupedData = result.groupBy { it.date?.let(it::getFormatDateHeaderSessions).orEmpty() }
        this.itemList = result.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * For groups of 2 and 3 sessions this gives (1+2)+(1+3) = 7 rows; with no data it is 0.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        groupedData?.forEach { entry ->
            itemCount += 1  // Para el encabezado de fecha
            itemCount += entry.value.size  // Para los elementos de la lista
        }
        return itemCount
    }

    /**
     * Walks the groups in map order, keeping currentPosition at the flat index of the current
     * group's header. With groups A (2 sessions) and B (3), position 3 skips A because 0+2 < 3,
     * moves currentPosition to 3 and returns key B. Position 2 does not skip A, since 0+2 is not
     * below 2, so it returns A[2-0-1] = A[1]. A position past the last row, or any position while
     * groupedData is null, yields the Int 1.
     */
    private fun getItemForPosition(groupedData: Map<String, List<ActivitySessionMemory>>?, position: Int): Any {
        var currentPosition = 0
        groupedData?.forEach { entry ->
            // Si la posición actual es la que se está buscando, devolvemos el encabezado de fecha
            if (currentPosition == position) {
                return entry.key
            }
            // Si la posición siguiente está dentro del grupo actual, devolvemos el elemento correspondiente
            if (currentPosition + entry.value.size < position) {
                currentPosition += entry.value.size + 1
            } else {
                // Calculamos el índice correcto dentro de la lista interna
                val innerPosition = position - currentPosition - 1
                return entry.value[innerPosition]
            }
        }
        return 1
    }
    /**
     * Header keys map to type 0, and everything else, both sessions and the Int fallback, maps to
     * type 1; onCreateViewHolder relies on these same numbers.
     */
    override fun getItemViewType(position: Int): Int {

        val data = getItemForPosition(groupedData, position)

        return if(data is String){
            0
        }else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 0 builds a header cell and type 1 a session cell; any other value inflates the
        // load-more cell, whose holder reports back through this adapter's loadMoreData.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<NCellMonthActivitySessionsBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_month_activity_sessions,
                    parent,
                    false
                )
                MonthViewHolder(binding, listener)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<NCellActivitySessionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_activity_session,
                    parent,
                    false
                )

                SessionViewHolder(binding, listener)
            }
            else -> {
                val binding = DataBindingUtil.inflate<NCellGeneralLoadMoreBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.n_cell_general_load_more,
                    parent,
                    false
                )

                LoadMoreViewHolder(binding, this)
            }
        }
    }

    /**
     * Header row; it keeps the raw key so a click reports the same string that keys groupedData,
     * not the capitalized text shown.
     */
    class MonthViewHolder(val binding: NCellMonthActivitySessionsBinding, val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        lateinit var itemMonth : String
        fun bind(item: String) {
            itemMonth = item

            itemView.setOnClickListener(this)
            binding.monthTextView.text = ucFirst(item)
        }

        override fun onClick(v: View?) {
            listener.click(itemMonth)
        }

        /**
         * Upper-cases only the first character under Locale.ROOT and leaves the rest as is; null
         * or empty input, such as the header of sessions without a date, is returned unchanged.
         */
        private fun ucFirst(str: String?): String? {
            if (str == null || str.length == 0) {
                return str
            }
            return str.substring(0, 1).uppercase(Locale.ROOT) + str.substring(1)
        }

    }

    /**
     * Session row; its colors and texts depend on the status, on whether the session is inside its
     * attendance period, and on the offline flag.
     */
    class SessionViewHolder(val binding: NCellActivitySessionBinding, val listener: OnClickItemListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        lateinit var itemHolder : ActivitySessionMemory
        fun bind(item: ActivitySessionMemory) {
            itemHolder = item
            itemView.setOnClickListener(this)

            // Any mode other than exactly "offline", null included, is shown as online.
            if(item.mode == "offline"){
                binding.modalityTextView.text = ModalityEnum.Offline.modality
            }else{
                binding.modalityTextView.text = ModalityEnum.Online.modality
            }

            binding.dayTextView.text = item.getDayWithoutNumber()
            binding.dayNumberTextView.text = item.getDayNumber()
            binding.timeTextView.text = item.getTime()


            // Disabled and waiting sessions both get the gray look and the cancelled status text,
            // whatever the attendance period.
            if(item.status == StatusSessionEnum.disabled.toString() || item.status == StatusSessionEnum.waiting.toString()){
                binding.dayTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.darker_gray))

                binding.leftView.setBackgroundResource(R.color.light_gray)
                binding.statusTextView.text = itemView.context?.getString(R.string.activity_session_cancelled_string)

                binding.infoLefConstrainLayout.setBackgroundResource(R.color.light_gray)

                binding.dayNumberTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.darker_gray))
                binding.syncImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.light_gray))
                binding.syncTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_gray))
            }else {
                // Sessions inside the attendance period are highlighted with white text on
                // mainColor; other sessions keep mainColor text on a white panel.
                if (item.isBetweenAssistancePeriodTime()){
                    binding.syncImageView.setColorFilter(ContextCompat.getColor(itemView.context, R.color.white))

                    binding.dayTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

                    binding.leftView.setBackgroundResource(R.color.mainColor)

                    binding.dayNumberTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))

                    binding.infoLefConstrainLayout.setBackgroundResource(R.color.mainColor)

                }else {
                    binding.dayTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.mainColor))

                    binding.leftView.setBackgroundResource(R.color.mainColor)

                    binding.infoLefConstrainLayout.setBackgroundResource(R.color.white)

                    binding.dayNumberTextView.setTextColor(ContextCompat.getColor(itemView.context, R.color.mainColor))
                }
            }

            // Sessions flagged offline show the unsynced label and a fixed attendance text instead
            // of the counts from getAttendancesString.
            if(item.offline){
                binding.syncTextView.text = itemView.context?.getString(R.string.activity_session_no_sync_string)
                binding.attendancesTextView.text = itemView.context?.getString(R.string.activity_session_assistance_string)
            }else{
                binding.syncTextView.text = itemView.context?.getString(R.string.activity_session_save_and_sync_string)
                binding.attendancesTextView.text = item.getAttendancesString()
            }
        }

        override fun onClick(view: View) {
            listener.click(itemHolder)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is not handed to another
        // position afterwards.
        holder.setIsRecyclable(false)

        // Binding the last row asks the listener for more data; this happens on every bind of that
        // row, for example when it scrolls back into view.
        if(position == itemCount - 1){
            loadMoreData()
        }
        // The cast matches because getItemViewType used the same lookup for this position to
        // choose the holder type.
        when(val item = getItemForPosition(groupedData,position)){
            is ActivitySessionMemory -> {
                val viewHolder = holder as SessionViewHolder
                viewHolder.bind(item)
            }
            is String -> {
                val viewHolder = holder as MonthViewHolder
                viewHolder.bind(item)
            }
            else -> {
                val viewHolder = holder as LoadMoreViewHolder
                viewHolder.bind()
            }
        }
    }

    /**
     * Holders keep the listener they were built with, so the new one reaches only holders created
     * afterwards and loadMoreData calls.
     */
    fun setOnClickItemListener(listener: OnClickItemListener){
        this.listener = listener
    }

    /**
     * The two click overloads separate a header tap, which passes the group key, from a session
     * tap.
     */
    interface OnClickItemListener{

        fun click(item: ActivitySessionMemory)

        fun click(item: String)

        fun loadMoreData()
    }

    /**
     * Forwards the load-more request from the last row or the load-more holder to the current
     * listener.
     */
    override fun loadMoreData() {
        listener.loadMoreData()
    }

}
