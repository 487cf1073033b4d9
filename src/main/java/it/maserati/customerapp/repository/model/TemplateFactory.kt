package it.maserati.customerapp.repository.model

/**
 * Builds a Template the app puts together itself (rows added to a content page) from the few fields
 * it sets, passed by name; every other field keeps its absent value: null, 0.0 for the locations
 * and an empty list.
 */
fun Template(
    id: String? = null,
    templateId: Int? = null,
    templateName: TemplateName? = null,
    ctaText: String? = null,
    ctaTitle: String? = null,
    pages: List<Page>? = null,
    ctaLabel: String? = null,
    ctaLink: String? = null,
): Template = Template(
        id, templateId, null, null, null, null, null, null, null, null,
        null, null, null, null, templateName, null, null, null, null, null,
        null, null, null, null, null, ctaText, ctaTitle, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, pages, null, null,
        null, null, null, null, null, ctaLabel, ctaLink, null, 0.0, 0.0,
        null, null, null, emptyList(), null, null, null, null, null
    )
