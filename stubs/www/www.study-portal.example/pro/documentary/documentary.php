{"heroes": [
  {"name": "The early universe", "imageurl": "docCosmos01"},
  {"name": "Inside the atom", "imageurl": "docAtomic02"}
]}
