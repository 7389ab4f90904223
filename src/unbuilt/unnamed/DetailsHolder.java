/*
 * Future that describes itself by its task details while pending and drops them once done, after
 * which the description is empty.
 */
package unnamed;

public final class DetailsHolder extends PendingFuture {

    public TaskDetails details;

    @Override
    public final void onDone() {
        this.details = null;
    }

    @Override
    public final String pendingDescription() {
        TaskDetails current = this.details;
        if (current == null) {
            return "";
        }
        return current.toString();
    }
}
