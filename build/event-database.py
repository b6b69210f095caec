#!/usr/bin/env python3
# Builds the event database that the app ships (src/main/assets/content/app/event/event.db, in the shipped content): the schema of
# com.allevan.event.dao.EventDatabase_Impl at its version (1), with the event's rows.
import os
import sqlite3

out = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "content", "app", "event", "event.db")
os.makedirs(os.path.dirname(out), exist_ok=True)
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.executescript("""
CREATE TABLE `PerformerEntity` (`id` TEXT NOT NULL, `name` TEXT, `tags` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `ScheduleItemEntity` (`id` TEXT NOT NULL, `title` TEXT, `performerId` TEXT, `stageId` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE `TimeSlotEntity` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `dayOfEvent` TEXT NOT NULL, `start` TEXT, `end` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `StageEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT, `photos` TEXT NOT NULL, `tags` TEXT NOT NULL, `stageDetailLink` TEXT, `stageOrder` INTEGER, PRIMARY KEY(`id`));
PRAGMA user_version = 1;
""")
db.executemany("INSERT INTO PerformerEntity VALUES (?, ?, ?)", [("p1", "The Opening Band", "rock"), ("p2", "Night Quartet", "jazz,late")])
db.executemany("INSERT INTO ScheduleItemEntity VALUES (?, ?, ?, ?)", [("1", "Opening concert", "p1", 1), ("2", "Late show", "p2", 2)])
db.executemany("INSERT INTO TimeSlotEntity VALUES (?, ?, ?, ?, ?)", [
    ("t1", "1", "2026-07-10T00:00:00+02:00", "2026-07-10T18:00:00+02:00", "2026-07-10T19:30:00+02:00"),
    ("t2", "2", "2026-07-11T00:00:00+02:00", "2026-07-11T22:00:00+02:00", "2026-07-11T23:30:00+02:00"),
])
db.executemany("INSERT INTO StageEntity VALUES (?, ?, ?, ?, ?, ?, ?)", [
    (1, "Main stage", "By the lake", "", "rock,pop", None, 1),
    (2, "Club tent", None, "", "jazz", None, 2),
])
db.commit()
db.close()
