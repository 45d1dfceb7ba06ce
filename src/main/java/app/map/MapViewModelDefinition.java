package app.map;

import app.deals.DealsRepository;

public final class MapViewModelDefinition extends e.d.b.h_2<MapViewModel> implements e.d.a.c_2<j.b.c.j.a_2, j.b.c.g.a_2, MapViewModel> {
    public static final MapViewModelDefinition INSTANCE = new MapViewModelDefinition();

    public MapViewModelDefinition() {
        super(2);
    }

    /**
     * Both arguments must be non-null; null reports the parameter name and throws.
     */
    @Override // e.d.a.c_2
    public final MapViewModel invoke(j.b.c.j.a_2 scope, j.b.c.g.a_2 parameters) {
        if (scope == null) {
            e.d.b.g_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Parameters are checked but unused; the repository comes from the scope with no
            // qualifier.
            return new MapViewModel((DealsRepository) scope.a(e.d.b.l_2.a(DealsRepository.class), null, null));
        } else {
            e.d.b.g_2.a("it");
            throw null;
        }
    }
}
