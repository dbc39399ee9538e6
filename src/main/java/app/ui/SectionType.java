package app.ui;

/** Sections that {@link com.alteto.fff_skin.StartActivity} can open. */
public enum SectionType {
    /**
     * StartClickListener maps its positions 0 to 3 to these four constants in declaration order.
     */
    PROGRESS,
    RAREMOTES,
    GUNSKINS,
    TRENDING
}
