package app.search;

import xa.q_2;

import app.service.SearchService;

public final class SearchServiceLazyInitializer extends xa.g_2 implements wa.a_2 {
    public final ec.a_2 koinComponent;

    @Override
    public final Object a() {
        ec.a_2 component = this.koinComponent;
        return (component instanceof ec.b_2 ? ((ec.b_2) component).b() : component.getKoin().a.d).a(q_2.a(SearchService.class), null, null);
    }

    /**
     * Qualifier and parameters are ignored; SearchService is always looked up with null for both.
     */
    public SearchServiceLazyInitializer(ec.a_2 koinComponent, mc.a_2 qualifier, wa.a_2 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }
}
