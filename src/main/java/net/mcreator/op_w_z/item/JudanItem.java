/*
 * Registers one entity type built from the arrow subclass, with a size of 0.5 by 0.5, and uses
 * entitybulletjudan both as its id and as its registry name. The subclass only forwards its
 * constructor, so all flight and hit behaviour comes from AbstractArrowEntity. After registration,
 * the registry fills the arrow field.
 */
package net.mcreator.op_w_z.item;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The bullet that the machine gun skill fires.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JudanItem {
	@SubscribeEvent
	public static void registerEntity(RegistryEvent.Register<EntityType<?>> event) {
		// The factory ArrowCustomEntity::new matches the two-argument constructor below.
		event.getRegistry().register(EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletjudan").setRegistryName("entitybulletjudan"));
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
	}

	@ObjectHolder("op_w_z:entitybulletjudan")
	public static final EntityType arrow = null;
}
