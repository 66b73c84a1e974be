/*
 * Builds the ObjectBox store setup for three entities. builder wraps the binary model from
 * getModel and registers each entity's EntityInfo, so boxes and cursors can be created for them.
 * getModel records the highest entity, index and relation IDs, then adds each entity with its
 * properties; each of these carries a numeric ID paired with a long UID. These IDs agree with the
 * property IDs in LoginEntity_ and SearchEntity_, so changing one side alone leaves the model and
 * those classes out of step.
 */
package com.brarelia.database;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
  public static BoxStoreBuilder builder() {
    // Returns the builder unbuilt, so callers can set further options before building the store.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(LoginEntity_.__INSTANCE);
    builder.entity(SearchEntity_.__INSTANCE);
    builder.entity(UserInfoEntity_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // Entity ID 6 with this UID is the same pair SearchEntity uses below, and the highest of the
    // three entity IDs (2, 6 and 5).
    modelBuilder.lastEntityId(6, 3174348548013439710L);
    modelBuilder.lastIndexId(6, 311708138957566240L);
    // No entity here declares a relation, so the relation ID and UID stay 0.
    modelBuilder.lastRelationId(0, 0L);
    buildEntityLoginEntity(modelBuilder);
    buildEntitySearchEntity(modelBuilder);
    buildEntityUserInfoEntity(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityLoginEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LoginEntity");
    // lastPropertyId repeats the ID and UID of loginStatus, property 9, the highest in this
    // entity.
    entityBuilder.id(2, 7090665884714427886L).lastPropertyId(9, 8012959812861560091L);
    entityBuilder.flags(1);
    // Only id gets an index ID here; uuid, with flags(1), is the property LoginEntity_ treats as
    // the key.
    entityBuilder.property("id", 6)
        .id(1, 3993305341515875110L)
        .flags(8)
        .indexId(2, 1525552100444112222L);
    entityBuilder.property("uuid", 6).id(2, 8811311493869055431L).flags(1);
    entityBuilder.property("birthday", 9).id(3, 3259360276657446685L);
    entityBuilder.property("region", 9).id(4, 1516000563625493967L);
    entityBuilder.property("gender", 5).id(5, 3884109323471984656L).flags(2);
    entityBuilder.property("nickName", 9).id(6, 2753477214565336257L);
    entityBuilder.property("token", 9).id(7, 6885524163069485897L);
    entityBuilder.property("time", 6).id(8, 8879877224276668384L);
    entityBuilder.property("loginStatus", 5).id(9, 8012959812861560091L);
    entityBuilder.entityDone();
  }

  private static void buildEntitySearchEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchEntity");
    // Here word comes first, and id, property 2, is the key, matching SearchEntity_.
    entityBuilder.id(6, 3174348548013439710L).lastPropertyId(4, 3417095839782883888L);
    entityBuilder.flags(1);
    entityBuilder.property("word", 9).id(1, 4673670960962648612L);
    entityBuilder.property("id", 6).id(2, 6177531980687198874L).flags(1);
    entityBuilder.property("time", 6).id(3, 1789212145713875912L);
    entityBuilder.property("type", 9).id(4, 3417095839782883888L);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserInfoEntity(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfoEntity");
    // lastPropertyId(10, ...) repeats accountFlag's pair, the largest property ID, even though
    // accountFlag is not the last property added.
    entityBuilder.id(5, 541827718427428008L).lastPropertyId(10, 8961671694742378819L);
    entityBuilder.flags(1);
    entityBuilder.property("id", 6)
        .id(1, 2473453751275519164L)
        .flags(8)
        .indexId(5, 3869588775848760153L);
    entityBuilder.property("uuid", 6).id(2, 666607852543929148L).flags(1);
    entityBuilder.property("phone", 9).id(3, 6651051329952510582L);
    entityBuilder.property("userName", 9).id(4, 1587175920047697817L);
    entityBuilder.property("liveNum", 6).id(5, 4477546377593204387L);
    entityBuilder.property("headUrl", 9).id(6, 6913332086130590244L);
    // accountFlag has ID 10 but is listed before IDs 7 to 9, so property order here is not ID
    // order.
    entityBuilder.property("accountFlag", 5).id(10, 8961671694742378819L);
    entityBuilder.property("antonymFlag", 5).id(7, 3981729018038503971L);
    entityBuilder.property("authorizationNum", 9).id(8, 738545486506813451L);
    entityBuilder.property("verifyFlag", 5).id(9, 5119689609168653443L);
    entityBuilder.entityDone();
  }
}
