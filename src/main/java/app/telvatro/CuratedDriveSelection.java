/*
 * Carries a chosen curated drive from the cover card to the handler of the start action. It holds
 * the drive id, two Templates, the Route filter with its completed step ids, the destination
 * Templates, exclusive content and a title. Because it implements Serializable, serializing it
 * also writes every non-null referenced object, and each of those must be serializable as well.
 */
package app.telvatro;

import app.repository.model.Route;

import it.maserati.customerapp.repository.model.ExclusiveContentData;
import it.maserati.customerapp.repository.model.Template;

import java.io.Serializable;
import java.util.List;

public final class CuratedDriveSelection implements Serializable {
    private final String id;
    private final Template coverTemplate;
    /**
     * The only non-final field: setFilter can replace the Route after construction, while every
     * other field keeps its constructor value.
     */
    private Route filter;
    private final List<Template> destinations;
    private final Template template;
    private final ExclusiveContentData exclusiveContent;
    private final String title;

    public CuratedDriveSelection(String id,
                                 Template coverTemplate,
                                 Route filter,
                                 List<Template> destinations,
                                 Template template,
                                 ExclusiveContentData exclusiveContent,
                                 String title) {
        this.id = id;
        this.coverTemplate = coverTemplate;
        this.filter = filter;
        this.destinations = destinations;
        this.template = template;
        this.exclusiveContent = exclusiveContent;
        this.title = title;
    }

    public Template getCoverTemplate() {
        return coverTemplate;
    }

    public List<Template> getDestinations() {
        return destinations;
    }

    public ExclusiveContentData getExclusiveContent() {
        return exclusiveContent;
    }

    public Template getTemplate() {
        return template;
    }

    public Route getFilter() {
        return filter;
    }

    public String getTitle() {
        return title;
    }

    public void setFilter(Route filter) {
        this.filter = filter;
    }
}
