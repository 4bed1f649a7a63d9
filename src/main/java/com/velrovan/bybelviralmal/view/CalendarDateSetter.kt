/*
 * Callable that copies one stored note's date into dater, then sets delete's value to true.
 */
package com.velrovan.bybelviralmal.view

import com.velrovan.bybelviralmal.Entity.roomEntity.calendar_notes
import java.util.ArrayList

internal class   CalendarDateSetter( private val notesHolder: kotlin.jvm.internal.Ref.ObjectRef<ArrayList<calendar_notes>>, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Reads the holder's current list; an out-of-range index throws here, before delete is
        // set.
        dater = notesHolder.element[index].date
        delete.value = true

    }

}
