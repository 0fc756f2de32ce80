package unnamed;

public final class ExecuteCallback implements ListenerAction {
    public final d33 owner;

    public final Throwable error;

    public ExecuteCallback(d33 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ((b43) obj).d((s33) this.owner.b, this.owner.c, this.error);
    }
}
