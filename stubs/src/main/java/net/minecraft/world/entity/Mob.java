// Stand-in for the host's class.
package net.minecraft.world.entity;

public class Mob extends Entity implements Leashable {
    public Entity leashHolder;

    @Override
    public Entity getLeashHolder() {
        return leashHolder;
    }
}
