<?xml version="1.0" encoding="UTF-8"?>
<tileset version="1.10" name="tiles" tilewidth="16" tileheight="16" tilecount="18" columns="6">
 <image source="tiles.png" width="96" height="48"/>
 <tile id="1"><properties><property name="type" value="wall"/></properties></tile>
 <tile id="2"><properties><property name="type" value="target"/></properties></tile>
 <tile id="3"><properties><property name="type" value="player"/></properties></tile>
 <tile id="4"><properties><property name="type" value="autoMoveNorth"/></properties></tile>
 <tile id="5"><properties><property name="type" value="autoMoveSouth"/></properties></tile>
 <tile id="6"><properties><property name="type" value="autoMoveEast"/></properties></tile>
 <tile id="7"><properties><property name="type" value="autoMoveWest"/></properties></tile>
 <tile id="8"><properties><property name="type" value="wallButton"/><property name="color" value="green"/><property name="disabled" type="bool" value="false"/></properties></tile>
 <tile id="9"><properties><property name="type" value="booleanWall"/><property name="color" value="green"/><property name="disabled" type="bool" value="false"/></properties></tile>
 <tile id="10"><properties><property name="type" value="wallButton"/><property name="color" value="yellow"/><property name="disabled" type="bool" value="false"/></properties></tile>
 <tile id="11"><properties><property name="type" value="booleanWall"/><property name="color" value="yellow"/><property name="disabled" type="bool" value="false"/></properties></tile>
 <tile id="12"><properties><property name="type" value="wallButton"/><property name="color" value="red"/><property name="disabled" type="bool" value="false"/></properties></tile>
 <tile id="13"><properties><property name="type" value="booleanWall"/><property name="color" value="red"/><property name="disabled" type="bool" value="false"/></properties></tile>
 <tile id="14"><properties><property name="type" value="wall"/><property name="north" type="bool" value="true"/><property name="south" type="bool" value="false"/><property name="east" type="bool" value="false"/><property name="west" type="bool" value="false"/></properties></tile>
 <tile id="15"><properties><property name="type" value="wall"/><property name="north" type="bool" value="false"/><property name="south" type="bool" value="true"/><property name="east" type="bool" value="false"/><property name="west" type="bool" value="false"/></properties></tile>
 <tile id="16"><properties><property name="type" value="wall"/><property name="north" type="bool" value="false"/><property name="south" type="bool" value="false"/><property name="east" type="bool" value="true"/><property name="west" type="bool" value="false"/></properties></tile>
 <tile id="17"><properties><property name="type" value="wall"/><property name="north" type="bool" value="false"/><property name="south" type="bool" value="false"/><property name="east" type="bool" value="false"/><property name="west" type="bool" value="true"/></properties></tile>
</tileset>
