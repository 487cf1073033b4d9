/*
 * Orders content items by ascending displayOrderId so that buildContentsStatus can pair them with
 * statuses.
 */
package viewmodel

import it.maserati.customerapp.repository.model.ContentItem

class OrderComparator : Comparator<ContentItem> {
    override fun compare(d1: ContentItem, d2: ContentItem): Int {
        return compareValues(d1.displayOrderId, d2.displayOrderId)
    }
}
