package unnamed;

/** Marker interface that DQTitleScreen implements. */
public interface SceneryHost {
}
