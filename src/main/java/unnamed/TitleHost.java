package unnamed;

/** Marks DQTitleScreen as the host that GameSelectFragment reports to. */
public interface TitleHost {
}
