package si.ralsaren.veon

import android.arch.paging.PagedListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.row_fields.view.*
import si.ralsaren.farming.R
import si.ralsaren.farming.map.model.FieldWithDetail
import si.ralsaren.farming.misc.utils.toStringLocale

/**
 * Паджинейтед адаптер. Наследуем стандартный, типизируем FieldWithDetail.
 */
class FieldsAdapter(val itemClick:(FieldWithDetail) -> Unit):PagedListAdapter<FieldWithDetail, FieldsAdapter.ViewHolder>(diffCallback)  {
    /**
     * Переопределение функции, которая используется для выражения отличия объектов
     */
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FieldWithDetail>() {
            // Rows match by field id. Two items whose field is null both give null and count as
            // the same row.
            override fun areItemsTheSame(oldItem: FieldWithDetail, newItem: FieldWithDetail): Boolean =
                    oldItem.field?.anQId == newItem.field?.anQId

            // This relies on FieldWithDetail equality. Any property that equality ignores will not
            // trigger a rebind.
            override fun areContentsTheSame(oldItem: FieldWithDetail, newItem: FieldWithDetail): Boolean =
                    oldItem == newItem
        }
    }
    /**
     * Переопределение метода инициализации представления. Переопределяем, передавая в холдер рисования инфу для одной строки.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder row, so this throws if the paged list is
        // configured with placeholders enabled.
        holder.onBindItem(getItem(position)!!)
    }
    /**
     * Создаем внутренний класс по холдеру и по отрисовке в данном случае строки. Функция отвечает за то, чтобы обработать событие, когда нужно отрисовать вьюху
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_fields, parent, false),itemClick)
    }
    /**
     * Описание класса поведения строки
     */
    inner class ViewHolder(view: View, val itemClick: (FieldWithDetail) -> Unit) : RecyclerView.ViewHolder(view) {
        /**
         * Заполняет строку данными поля и назначает обработчик нажатия
         */
        fun onBindItem(fieldWithDetail: FieldWithDetail) {

            with(itemView){
                /**
                 * из ключа поля "acField" подставляем в ячейку номер поля
                 */
                tv_field.text = fieldWithDetail.field?.acField
                /**
                 * из имени поля подставляем имя поля в ячейку
                 */
                tv_field_name.text = fieldWithDetail.field?.acName
                /**
                 * площадь поля с единицей измерения
                 */
                tv_area.text = "${fieldWithDetail.fieldDetail?.anArea?.toStringLocale()}"+"  " +context.getString(R.string.metric_unit_for_field)
                // Only the exact value "T" counts as active. A null field or any other value shows
                // as inactive.
                if( fieldWithDetail.field?.acActive=="T"){
                    tv_status.text= context.getString(R.string.active)
                } else { tv_status.text=context.getString(R.string.inactive) }
                 // Each bind replaces the previous listener, so a recycled row never reports its
                 // earlier item.
                 setOnClickListener(FieldClickListener(fieldWithDetail, this@ViewHolder))

            }
        }
    }
    /**
     * Обработчик нажатий на строку
     */
    class FieldClickListener(private val fieldWithDetail:FieldWithDetail, private val holder: ViewHolder):View.OnClickListener{
        /**
         * The listener is nested rather than inner, so it reaches the callback through the holder
         * it was given.
         */
        override fun onClick(v: View?) {
            holder.itemClick.invoke(fieldWithDetail)
        }
    }
}
