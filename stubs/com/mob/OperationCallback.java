// Plain stand-in for MobTech's com.mob.OperationCallback: the answer to an SDK operation.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T result);

    public abstract void onFailure(Throwable t);
}
