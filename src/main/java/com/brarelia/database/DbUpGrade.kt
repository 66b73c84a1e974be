/*
 * Empty AutoMigrationSpec classes for Room schema steps; neither adds migration callbacks.
 */
package com.brarelia.database

import androidx.room.migration.AutoMigrationSpec

class DbUpGrade {

    class UpgradeFrom2To3 : AutoMigrationSpec

    class UpgradeFrom3To4 : AutoMigrationSpec
}
